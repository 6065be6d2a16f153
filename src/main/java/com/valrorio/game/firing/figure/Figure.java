/*
 * An enemy image that merges its equipment into one stat set and walks down the screen, attacking
 * every frame. When it first drops below changePos.y it spawns child figures and may remove
 * itself. It switches animation by phase: set 1 at start, 2 after the change point, 3 once it
 * reaches endPos. update(delta) drives animation, attack, spawning, movement and actions in that
 * order. setFigureListener needs equipment to be set already, because it passes the listener on to
 * it.
 */
package com.valrorio.game.firing.figure;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.FadeIn;
import com.badlogic.gdx.scenes.scene2d.actions.FadeOut;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firing.config.Data;
import com.valrorio.game.firing.equipment.Equipment;
import com.valrorio.game.firing.structure.Round;
import com.valrorio.game.firing.util.ChangeMultiple;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 人物或建筑
 */
public class Figure extends Image {
	
	/**
	 * This is the shared fade-out then fade-in template; each figure runs its own copy.
	 */
	static Action appearAction = Sequence.$(FadeOut.$(0), FadeIn.$(1));
	
	protected Equipment equipment;
	
	/**
	 * 转化成其他角色时是否移除自身
	 */
	protected boolean destroyOnChange = true;
	
	protected int maxLives = 0;
	
	protected int nowLives = 0;

	protected int extraCount = 0;
	
	protected int pendingKills = 0;
	
	protected float speed = 0;
	
	private int arrivedCount = 0;
	
	protected int phase = 1;
	
	protected Vector2 endPos;
	
	protected Vector2 changePos;
	
	protected String typeName;
	
	/**
	 * 击杀后奖励的金钱
	 */
	protected int reward;
	
	protected boolean zFlag = false;

	protected FigureListener listener;
	
	protected List childFigures;
	
	protected Animation animation;
	
	private TextureRegion lastRegion = new TextureRegion();
		
	private float animTime = 0;

	public Figure(ArrayList<Equipment> equipments,
			Vector2 spawnPos,
			Vector2 endPos,
			Vector2 changePos,
			String typeName,
			int reward,
			Round round) {

		this.endPos = endPos;
		
		this.changePos = changePos;
		
		this.typeName = typeName;
		
		this.reward = reward;
		
		this.x = spawnPos.x;
		this.y = spawnPos.y;
		
		// Without a round, childFigures stays null and no children are spawned.
		if (round != null) childFigures = Data.loadChangeFigures(round, this);
		
		addEquipments(equipments);
		
		// A random start time makes figures begin on different frames.
		animTime = MathUtils.random(0f, 1f);
		
		this.action(appearAction.copy());
	}
	
	public void addEquipments(ArrayList<Equipment> equipments) {
		for (Equipment equipment : equipments) {
			// The first equipment becomes the base; each later one is merged into it.
			if (this.equipment == null) {
				setEquipment(equipment);
				continue;
			}
			
			this.equipment.accuracy = Math.max(equipment.accuracy, this.equipment.accuracy);
			// The interval grows rather than shrinks. With a base of 1000, adding a piece with 800
			// gives min(800,1000)+1000 = 1800.
			this.equipment.attackInterval = Math.min(equipment.attackInterval, this.equipment.attackInterval) + this.equipment.attackInterval;
			this.equipment.attackValues += equipment.attackValues;
			
			this.maxLives += equipment.lives;
			this.nowLives += equipment.lives;
			
			// Speed is taken from the base equipment's moveSpeed and the current piece's, not from
			// the running speed value.
			this.speed = Math.max(equipment.moveSpeed, this.equipment.moveSpeed);
			this.equipment.range = Math.max(equipment.range, this.equipment.range);
		}
	}

	public void attack() {
		// The target is always the origin, so with range 300 the figure attacks only once its y is
		// at most 300.
		equipment.attack(new Vector2(x, y), new Vector2(0, 0));
	}

	public void attacked(int value) {
		nowLives -= value;

		// At zero or below, the listener gets dead=true with the full hit value and the reward,
		// and the figure is marked for removal.
		if (nowLives <= 0) {
			if (listener != null)
				listener.attacked(this, value, x, y, true, reward);
			
			markToRemove(true);
		} else {
			if (listener != null)
				listener.attacked(this, value, x, y, false, reward);
		}
	}

	public void dispose() {

	}

	public int getNowLives() {
		return nowLives;
	}

	/**
	 * 获取人物类型名字，一般是其图片不包括目录的名称，如apple.png，为apple.
	 * @return
	 */
	public String getTypeName() {
		return typeName;
	}

	/**
	 * 获取是否有Z深度
	 * @return
	 */
	public boolean hasZ() {
		return zFlag;
	}

	/**
	 * 设置装备
	 * @param equipment 装备
	 */
	public void setEquipment(Equipment equipment) {
		this.equipment = equipment;
		
		maxLives = equipment.lives;
		
		nowLives = equipment.lives;

		speed = equipment.moveSpeed;

		this.equipment.range = equipment.range;

		// Only the first row of the phase-1 regions becomes frames, at 0.25 s each. With no
		// regions, the previous animation is kept.
		TextureRegion[][] region = Data.LoadEquipmentRegions(typeName, 1);
		
		if (region != null && region.length > 0 && region[0].length > 0)
			animation = new Animation(0.25f, region[0]);
	}

	/**
	 * 设置监听器
	 * @param listener FigureListener
	 */
	public void setFigureListener(FigureListener listener) {
		this.listener = listener;
		
		equipment.setFigureListener(listener);
	}

	/**
	 * 设置是否当转化成其他角色时消失，默认true
	 * @param isDestroy true，消失；false，不消失
	 */
	public void setIsChangeDestory(boolean isDestroy) {
		destroyOnChange = isDestroy;
	}

	/**
	 * 设置是否有Z深度
	 * @param flag
	 */
	public void setZ(boolean flag) {
		zFlag = flag;
	}

	public void update(float delta) {
		//用于在使用多张图片的时候做动画.
		if (animation != null) {
			animTime += delta;
			TextureRegion region = animation.getKeyFrame(animTime, true);
			// The region and scale are updated only when the key frame changes.
			if (!region.equals(lastRegion)) {
				this.setRegion(region);
				
				ChangeMultiple.changeMultiple(this, region.getRegionWidth(), region.getRegionHeight());
				
				lastRegion = region;
			}
		} else {
			LogUtil.i("update() 人物动画为空");
		}
		
		/*** 进攻 **/
		attack();
		
		/** 转换其他角色 **/
		if (y < changePos.y && arrivedCount <= 0) {
			arrivedCount++;
			
			if (childFigures != null) {
				for (int i = childFigures.size() - 1; i >= 0; i--) {
					Figure child = (Figure) childFigures.get(i);
					
					// Each child lands within 30 units of the parent, and is then clamped to x in
					// 243 to 557 and to y of at least 240.
					child.x = MathUtils.random(x - 30, x + 30);
					child.y = MathUtils.random(y - 30, y + 30);
					
					if (child.x < 243) {
						child.x = 243;
					} else if (child.x > 557) {
						child.x = 557;
					}
					
					if (child.y < 240) {
						child.y = 240;
					}
					
					// A listener must be set before a figure with children reaches the change
					// point, because this call has no null check.
					listener.change(child);
				}
				
				LogUtil.i("changeAction() 成功加入派生敌人");
			}
			
			TextureRegion[][] region = Data.LoadEquipmentRegions(typeName, 2);
			
			if (region != null && region.length > 0 && region[0].length > 0)
				animation = new Animation(0.25f, region[0]);
			
			phase = 2;
			
			// After removal is marked, this frame's movement and actions still run.
			if (destroyOnChange) {
				if (listener != null) {
					listener.disposeSelf(this);
				}
				
				markToRemove(true);
			}
		}
		
		/** 移动 **/
		if (y > endPos.y) {
			y -= speed * delta; 
		} else {
			// The phase check loads the phase-3 animation only once, not on every frame at the end
			// position.
			if (phase != 3) {
				TextureRegion[][] region = Data.LoadEquipmentRegions(typeName, 3);
				
				if (region != null && region.length > 0 && region[0].length > 0)
					animation = new Animation(0.25f, region[0]);
				
				phase = 3;
			}
		}
		
		/** 更新Action **/
		act(delta);
	}
}
