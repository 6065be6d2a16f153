/*
 * Builds ParticleActors from the frames that Data.LoadParticleRegions returns, and places them
 * either in its own group or, for kill effects, through Control. The constructor registers a
 * ParticleEventForwarder with Control, so attack and kill events come back into addShotParticles
 * and addEquipParticles. Cannon fire and summoning first ask Control for permission, then leave
 * the follow-up to timer tasks. Those tasks read the group, control, regions and summonWave fields
 * directly. Because clear sets those fields to null, it belongs after any pending cannon or summon
 * task has run.
 */
package com.valrorio.game.firing.particle;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.config.Data;
import com.valrorio.game.firing.control.Control;
import com.valrorio.game.firing.figure.ParticleActor;
import com.valrorio.game.firing.util.ChangeMultiple;

import java.util.Timer;

/**
 * Owns a Group on the stage for particle animations. The cannon and summon sequences are timed
 * by java.util.Timer threads and run on the render thread.
 */
public class Particles
{
	/**
	 * Parent of the shot, cannon, shell and summon actors; the constructor adds it to the stage.
	 */
	Group group = null;
	Stage stage = null;
	Control control = null;
	/**
	 * Summon frames, loaded by addCallParticles and read by SummonTimerTask on every tick.
	 */
	TextureRegion[][] regions = null;
	/**
	 * Tick count of the running summon, reset here to 0 at its start and advanced by
	 * SummonTimerTask.
	 */
	int summonWave = 0;
	
	/** 大炮发射的动画 */
	private ParticleActor cannonActor = null;
	
	/** 粒子事件的处理 */
	private ParticleListener listener = new ParticleEventForwarder(this);

	public Particles(Stage stage, Control control)
	{
		this.stage = stage;
		group = new Group();
		stage.addActor(group);

		this.control = control;
		this.control.setParticleListener(listener);
	}
	
	/**
	 * 发动攻击时掌握的动画
	 * @param x
	 * @param y
	 * @param useEquip
	 */
	public void addShotParticles(float x, float y, int useEquip)
	{
		// This local hides the regions field, so loading shot frames leaves the summon frames
		// untouched. A useEquip other than 1 to 3 leaves it null and adds nothing; useEquip 2, for
		// example, loads set 4.
		TextureRegion[][] regions = null;
		if (useEquip == 1)
			regions = Data.LoadParticleRegions("", 3);
		else
			if (useEquip == 2)
				regions = Data.LoadParticleRegions("", 4);
			else if (useEquip == 3)
				regions = Data.LoadParticleRegions("", 5);
		if (regions != null && regions.length > 0)
		{
			ParticleActor actor = new ParticleActor(regions[0], null, 0.1f, 1);
			// Centres the actor horizontally on x, with y as its bottom edge.
			actor.x = x - actor.getRegion().getRegionWidth()/2;
			actor.y = y;
			actor.invalidate();
			group.addActor(actor);
		}
	}

	/**
	 * 敌人被消灭前的动画
	 * @param x
	 * @param y
	 * @param status
	 * @param equipname
	 */
	public void addEquipParticles(float x, float y, int status, String equipname)
	{
		TextureRegion[][] regions = Data.LoadParticleRegions(equipname, status);
		LogUtil.i("status"+status+"  equipname "+equipname);
		if (regions != null && regions.length > 0)
		{
			ParticleActor actor;
			// A hit (status 1) plays at 0.05 per frame, three times as fast as the 0.15 used for
			// kill effects.
			if (status == 1)
				actor = new ParticleActor(regions[0], null, 0.05f, 1);
			else
				actor = new ParticleActor(regions[0], null, 0.15f, 1);
			actor.x = x - actor.width/2;
			actor.y = y;
			actor.invalidate();
			ChangeMultiple.changeMultiple(actor, actor.getRegion().getRegionWidth() / 2,
					actor.getRegion().getRegionHeight() / 2);

			// Hit effects go into this object's group, while kill effects (status 2 from
			// enemyKilled) are passed to Control.
			if (status == 1)
			{
				group.addActor(actor);
			}
			else
			{
				control.addParticleActor(actor);
			}
		}
	}

	/**
	 * 大炮发射动画
	 * @param x
	 * @param y
	 */
	public void addPaoParticles(float x, float y)
	{
		// If Control refuses the shot, nothing happens: no sound, no animation, no impact task.
		if (control != null && control.preFireShells())
		{
			Firing.music.explosion();//大炮发射音乐
			// Cleared first so that, if set 9 fails to load, the previous shot's actor is not
			// moved and added again.
			cannonActor = null;
			TextureRegion[][] regions = Data.LoadParticleRegions("", 9);
			if (regions != null && regions.length > 0)
			{
				cannonActor = new ParticleActor(regions[0], null, 0.1f, 1);
			}
			if (cannonActor != null)
			{
				cannonActor.x = x - cannonActor.getRegion().getRegionWidth()/2;
				// Unlike shot particles, the cannon flash is centred on x, y on both axes.
				cannonActor.y = y - cannonActor.getRegion().getRegionHeight()/2;
				group.addActor(cannonActor);
			}
			
			// The impact and control.fireShells run at the first frame 100 ms later, after the
			// launch animation has started.
			Timer timer = new Timer();
			timer.schedule(new RenderThreadTask(new ShellImpactTask(this, timer, y, x)), 100);
		}
	}

	/**
	 * 加载召唤的动画
	 */
	public void addCallParticles()
	{
		LogUtil.i("开始加载召唤");
		if (control != null && control.preSummon())// 尝试召唤
		{
			// Starts at 0, so the summon task's first tick only counts and the first row is drawn
			// one tick later.
			summonWave = 0;
			regions = Data.LoadParticleRegions("", 10);
			Timer timer = new Timer();// 定时任务
			timer.schedule(new RenderThreadTask(new SummonTimerTask(this, timer)), 1000, 100);// 1秒过去之后，每100毫秒执行一次
			Firing.music.call(); // 召唤的音效
		}
	}

	//注销动画对象
	public void clear()
	{
		if(group != null)
		{
			group.clear();
			group = null;
		}
		if(stage != null)
		{
			stage = null;
		}
		if(control != null)
		{
			control = null;			
		}
	
		if(regions != null)
		{
			regions = null;
		}
		if(cannonActor != null)
		{
			cannonActor.dispose();
		}
	}
}
