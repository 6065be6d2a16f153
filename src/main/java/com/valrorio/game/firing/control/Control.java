/*
 * Runs one play session over the static state held in ControlData. The constructor initialises
 * that state and applies equipment, and start() loads the first hurdle. The per-frame update()
 * then moves the camera, spawns the current wave's figures on a timer, advances waves and hurdles,
 * reloads the clip, updates every Figure and re-sorts the group from time to time. Player actions
 * (attack, fireShells, summon, useDrug) read and change the same static fields and report through
 * an optional DataChangedListener and ParticleListener. Progress runs hurdle, then its waves, then
 * each wave's figures, and the last wave of a hurdle pays a reward and saves before the next
 * hurdle starts.
 */
package com.valrorio.game.firing.control;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.config.ConfigUtil;
import com.valrorio.game.firing.config.Data;
import com.valrorio.game.firing.equipment.Equipment;
import com.valrorio.game.firing.figure.Figure;
import com.valrorio.game.firing.figure.FigureListener;
import com.valrorio.game.firing.particle.ParticleListener;
import com.valrorio.game.firing.screen.DataChangedListener;
import com.valrorio.game.firing.structure.GameNote;
import com.valrorio.game.firing.util.RankCalculation;

import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

public class Control {
	/**
	 * Given to every figure added through addFigure, so figures report back to this control.
	 */
	private FigureListener figureListener = new ControlFigureListener(this);
	/**
	 * Turned on by the manual camera keys in update(); while true the arrow keys move the camera
	 * instead of gravityUtil placing it.
	 */
	private boolean manualCamera = false;
	DataChangedListener dataChangedListener; // 属性值发生改变时，用一个监听器
	ParticleListener particleListener; // 攻击行为粒子效果
	/**
	 * Used only by update() to re-sort the group's children when sorTiming fires.
	 */
	private Comparator actorComparator = new ActorYComparator(this);

	/**
	 * The stage must be stored before ControlData.init, because init reads it to get the camera,
	 * size the gravity view and add the group.
	 */
	public Control(Stage stage, GameNote gameNote) {
		// 为静态变量赋值
		ControlData.stage = stage;
		// init loads the game note when there is one, which sets sence; hurdleSize below depends
		// on it.
		ControlData.init(gameNote);
		// 使用装备
		applyEquipment();
		LogUtil.i("new Control");
		// Set after init because init zeroes hurdles.
		ControlData.hurdles = ConfigUtil.hurdleSize(ControlData.sence);
		LogUtil.i("Control() 共" + ControlData.hurdles + "关");
	}

	/**
	 * Rebuilds lives, attack and defense from the equipment whose index is stored at position 0 of
	 * alreadyEquipments. Lives become defaultMaxlives plus the equipment's lives, and nowlives is
	 * set to the same value, so applying equipment also restores full health; for example 500 + 60
	 * gives 560/560. update() calls this again whenever isEquipChange is set. If the list is
	 * empty, the loop does not run and the stats stay as they were.
	 */
	private static void applyEquipment() {
		LogUtil.i("setEquipment() " + ControlData.maxlives);
		Equipment equipment;
		for (int i = ControlData.alreadyEquipments.size() - 1; i >= 0; i--) {
			equipment = ControlData.allEquipments[(Integer) ControlData.alreadyEquipments
					.get(0)];
			ControlData.nowlives = ControlData.maxlives = ControlData.defaultMaxlives
					+ equipment.lives;
			ControlData.attackValues = equipment.attackValues;
			ControlData.defense = equipment.defense;
		}
	}

	/**
	 * 玩家获取或失去道具
	 */
	private void changePropsNum(int type, int number) {
		// num carries the new count to the listener. An unknown type leaves it at 0, and the
		// listener is still told 0. A negative number removes props, and nothing stops a count
		// from going below zero.
		int num = 0;
		switch (type) {
		case ControlData.SUMMON:
			num = ControlData.summonNum += number;
			break;
		case ControlData.SHELLES:
			num = ControlData.shellsNum += number;
			break;
		case ControlData.DRUG:
			num = ControlData.drugNum += number;
			break;
		default:
			break;
		}
		if (dataChangedListener != null) {
			dataChangedListener.propsNumChange(type, num);
		}
	}

	/**
	 * Putting the figure in the group is what lets update() move it and attack() hit it.
	 */
	final void addFigure(Figure figure) {
		figure.setFigureListener(figureListener);
		ControlData.group.addActor(figure);
		// Only logs when the last figure of the last wave of the last hurdle has been added; no
		// state changes here.
		if (ControlData.alreadyPlayed >= ControlData.waveMaxNum
				&& ControlData.wave >= ControlData.waves
				&& ControlData.hurdle >= ControlData.hurdles) {
			LogUtil.i("scenePlaySuccess() 本场景敌人完全出来了");
		}
	}

	/**
	 * Two cases. After the last wave (wave >= waves) the hurdle ends, but only once the group is
	 * empty. Otherwise wave is incremented and that wave's list of figure strings is loaded,
	 * resetting the spawn counters.
	 */
	private void loadNextWave() {
		if (ControlData.wave >= ControlData.waves) {
			// This counts every actor, including particle images, not just figures.
			if (ControlData.group.getActors().size() == 0) {
				ControlData.nowlives = (int) (ControlData.nowlives * 1.0);
				// Clamps nowlives to maxlives.
				ControlData.nowlives = ControlData.nowlives > ControlData.maxlives ? ControlData.maxlives
						: ControlData.nowlives;
				// 每关结束，奖励的一些金币来自击杀敌人的两倍
				int rewardMoneys = ControlData.figureCounts.getOneNum("money") * 2;
				LogUtil.i("loadNextWave() 杀敌获得的金币"
						+ ControlData.figureCounts.getOneNum("money"));
				ControlData.money += rewardMoneys;
				// Makes the next update() push lives, money and prop counts to the listener.
				ControlData.isDataChange = true;
				ControlData.figureCounts
						.increase("money", rewardMoneys);
				if (dataChangedListener != null) {
					// Rank can only rise. Saving and the hurdleOver report both happen only when a
					// listener is set.
					int rank = RankCalculation
							.getRank(ControlData.hurdle);
					if (rank > ControlData.rank) {
						ControlData.rank = rank;
						dataChangedListener.upgrade(ControlData.rank);// 升级
					}
					ControlData.save();
					dataChangedListener.hurdleOver(ControlData.hurdle,
							ControlData.hurdles, ControlData.figureCounts.getResult());
				}
				// Either marks every hurdle as played or starts the next hurdle at its first wave.
				loadNextHurdle();
			}
		} else {
			ControlData.wave++;// 第{wave}波

			if (ControlData.figures != null && ControlData.figuresString.size() > 0) {
				ControlData.figuresString.clear();
			}
			// Each string describes one figure; update() loads them in order by alreadyPlayed.
			ControlData.figuresString = Data.LoadWaveInfo(ControlData.wave,
					ControlData.hurdle, ControlData.sence);
			int interval = Data.getWaveInterval();
			ControlData.waveIntervalTiming.setInterval(interval);
			if (ControlData.wave < ControlData.waves)
				LogUtil.i("LoadNextWave() " + interval + "秒后加载下一波");
			else
				LogUtil.i("LoadNextWave() 本关最后一波");
			ControlData.waveMaxNum = ControlData.figuresString.size();
			// Spreads the wave's spawns over two thirds of the wave interval; for example, an
			// interval of 30 with 10 figures spawns one every 2. For an empty wave the float
			// division gives a non-finite interval, but no spawn happens, because alreadyPlayed 0
			// is not below waveMaxNum 0.
			ControlData.figureIntervalTiming
					.setInterval((ControlData.waveIntervalTiming.getInterval() * 2f / 3)
							/ ControlData.waveMaxNum);
			// Restarts the spawn index for the new list.
			ControlData.alreadyPlayed = 0;
			LogUtil.i("loadWaveSuccess() " + ControlData.hurdle + "-"
					+ ControlData.wave);
		}
	}

	/**
	 * 加载下一关
	 */
	private void loadNextHurdle() {
		// After the last hurdle this only sets the flag, which stops update() from loading further
		// waves.
		if (ControlData.hurdle >= ControlData.hurdles) {
			LogUtil.i("loadNextHuredle() 恭喜，通关！");
			ControlData.isPlayedAllHurdles = true;
		} else {
			// Counts are cleared per hurdle, so the reward and the hurdleOver results cover only
			// this hurdle.
			ControlData.figureCounts.clear();
			ControlData.usePropsCounts.clear();
			ControlData.hurdle++;
			if (dataChangedListener != null)
				dataChangedListener.hurdleChanged(ControlData.hurdle);
			// wave is reset to 0, so the loadNextWave call below loads wave 1 of the new hurdle.
			ControlData.waves = ConfigUtil.roudsSize(ControlData.sence, ControlData.hurdle + "");
			ControlData.wave = 0;
			loadNextWave();
		}
	}

	/**
	 * Particle images live in the same group as figures, so they are drawn and sorted with them;
	 * every loop over the group skips actors that are not Figures.
	 */
	public void addParticleActor(Image image) {
		ControlData.group.addActor(image);
	}

	/**
	 * Fires one bullet when the game is running, the player is alive, the clip is not empty and
	 * attackTiming allows it. It hits at most one figure, the first whose scaled bounds contain
	 * the point. A miss still spends a bullet and notifies both listeners with result false and an
	 * empty typeName.
	 */
	public void attack(float x, float y) {
		if (ControlData.isGoing && ControlData.nowlives > 0) {
			if (ControlData.clipBulletNum > 0) {
				if (ControlData.attackTiming.record()) {
					List actors = ControlData.group.getActors();
					Figure figure;
					Actor actor;
					boolean result = false;
					String typeName = "";
					Rectangle rectangle;
					// Walking the group from its end tests the actor drawn last, the one in front,
					// first.
					for (ListIterator it = actors.listIterator(actors.size()); it
							.hasPrevious();) {
						actor = (Actor) it.previous();
						if (actor instanceof Figure) {
							figure = (Figure) actor;
							// Bounds use position and scaled size; a figure at (100,50) sized
							// 40x60 with scale 0.5 covers x 100..120 and y 50..80.
							rectangle = new Rectangle(figure.x, figure.y,
									figure.width * figure.scaleX, figure.height
											* figure.scaleY);
							if (rectangle.contains(x, y)) {
								figure.attacked(ControlData.attackValues);
								result = true;
								typeName = figure.getTypeName();
								break;
							}
						}
					}
					if (particleListener != null)
						particleListener.onceAttack(x, y, result,
								typeName);
					if (dataChangedListener != null)
						dataChangedListener.onceAttack(x, y, result,
								typeName);
					ControlData.clipBulletNum--;
					if (dataChangedListener != null)
						dataChangedListener.bulletNumChange(ControlData.clipBulletNum, ControlData.clipCapacity);
					// Restarts the reload timer; update() refills the clip once it elapses with
					// the clip empty.
					ControlData.clipTiming.reTiming();
				}
			}
		}
	}

	/**
	 * Buying and rewarding both go through changePropsNum; id is SUMMON, SHELLES or DRUG.
	 */
	public void buyProps(int id, int num) {
		changePropsNum(id, num);
	}

	/**
	 * Pushes every value the display shows. It is called from update() when isDataChange is set
	 * and has no null check, so the listener must be set by then.
	 */
	public void dataChange() {
		dataChangedListener.livesChanged(ControlData.nowlives, ControlData.maxlives);
		dataChangedListener.moneyChanged(ControlData.money);
		dataChangedListener.propsNumChange(
				ControlData.DRUG, ControlData.drugNum);
		dataChangedListener.propsNumChange(
				ControlData.SHELLES, ControlData.shellsNum);
		dataChangedListener.propsNumChange(
				ControlData.SUMMON, ControlData.summonNum);
	}

	public void dispose() {
	}

	/**
	 * A full clip does nothing: no listener calls and no sound.
	 */
	public void fillBullet() {
		if (ControlData.clipBulletNum < ControlData.clipCapacity) {
			ControlData.clipBulletNum = ControlData.clipCapacity;
			if (dataChangedListener != null) {
				dataChangedListener.bulletNumChange(ControlData.clipBulletNum, ControlData.clipCapacity);
				dataChangedListener.fillBullet(ControlData.clipCapacity);
			}
			if (Firing.music != null) {
				Firing.music.changDanjia();
			}
		}
	}

	/**
	 * Does not check shellsNum or any timer, so callers use preFireShells first. Each figure whose
	 * centre lies within shellsRange of the point takes shellsDamage unless hasZ() is true. For
	 * example, with range 50 and a shot at (200,100), a 20x20 figure at (180,90) has its centre at
	 * (190,100), 10 away, and is hit.
	 */
	public void fireShells(float x, float y) {
		if (ControlData.nowlives <= 0)
			return;
		List actors = ControlData.group.getActors();
		Figure figure;
		Actor actor;
		Circle circle = new Circle(new Vector2(x, y), ControlData.shellsRange);
		for (int i = actors.size() - 1; i >= 0; i--) {
			actor = (Actor) actors.get(i);
			if (actor instanceof Figure) {
				figure = (Figure) actor;
				if (circle.contains(figure.x + figure.width / 2,
						figure.y + figure.height / 2)) {
					if (!figure.hasZ())
						figure.attacked(ControlData.shellsDamage);
				}
			}
		}
		// A shell is spent even when nothing is in range.
		ControlData.shellsNum--;
		if (dataChangedListener != null) {
			dataChangedListener.propsNumChange(ControlData.SHELLES, ControlData.shellsNum);
		}
		ControlData.usePropsCounts.increase("shells");
		LogUtil.i("fireShells() 炮弹攻击");
	}

	public void pause() {
		ControlData.isGoing = false;
	}

	/**
	 * 前提条件检查：是否阵亡了，或者时间不够
	 */
	public boolean preFireShells() {
		// Checks life first, then the timer, then stock, and returns true only when all three
		// pass.
		if (ControlData.nowlives <= 0)
			return false;
		if (ControlData.fireShellsTiming.record()) {
			if (ControlData.shellsNum <= 0) {
				LogUtil.i("fireShells() 炮弹不足");
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * 前提条件检查：是否阵亡了，或者时间不够，或者召唤数量不足
	 */
	public boolean preSummon() {
		// Same order of checks as preFireShells, using summonTiming and summonNum.
		if (ControlData.nowlives <= 0)
			return false;
		if (ControlData.summonTiming.record()) {
			if (ControlData.summonNum <= 0) {
				LogUtil.i("summon() 召唤不足");
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * 卸载装备
	 */
	public void removeEquipment(Equipment equipment) {
		// Reverses what the equipment added. Nothing clamps the results, so they can fall to zero
		// or below.
		ControlData.maxlives -= equipment.lives;
		ControlData.nowlives -= equipment.lives;
		ControlData.attackValues -= equipment.attackValues;
		ControlData.defense -= equipment.defense;
	}

	public void resume() {
		ControlData.isGoing = true;
	}

	/**
	 * 玩家获取或失去道具
	 */
	public void rewardProps(int id, int number) {
		changePropsNum(id, number);
	}

	public void setDataChangedListener(DataChangedListener dataChangedListener) {
		this.dataChangedListener = dataChangedListener;
	}

	public void setParticleListener(ParticleListener particleListener) {
		this.particleListener = particleListener;
	}

	/**
	 * 开始一个任务
	 */
	public void start() {
		LogUtil.i("start() 开始加载第1关");
		ControlData.isDataChange = true;
		loadNextHurdle();
	}

	public void stop() {
		ControlData.isGoing = false;
		ControlData.group.clear();
		LogUtil.i("stop() 清理");
	}

	public void summon() {
		// As with fireShells, stock and timing are the caller's job through preSummon. Every
		// Figure except those with hasZ() takes summonDamage, wherever it is.
		if (ControlData.nowlives <= 0)
			return;
		List actors = ControlData.group.getActors();
		Actor actor;
		Figure figure;
		for (int i = actors.size() - 1; i >= 0; i--) {
			actor = (Actor) actors.get(i);
			if (actor instanceof Figure) {
				figure = (Figure) actor;
				if (figure.hasZ())
					continue;
				figure.attacked(ControlData.summonDamage);
			}
		}
		ControlData.summonNum--;
		if (dataChangedListener != null) {
			dataChangedListener.propsNumChange(ControlData.SUMMON, ControlData.summonNum);
		}
		ControlData.usePropsCounts.increase("summon");
		LogUtil.i("summon() 召唤轰炸机 剩余" + ControlData.summonNum);
	}

	/**
	 * Does nothing while paused. The order within a frame is: camera, pending equipment and
	 * display refresh, wave progress, reload, spawn, figure updates, then sorting.
	 */
	public void update(float time) {
		if (!ControlData.isGoing)
			return;
		Actor actor;
		Figure figure;
		List actors;
		// 移动摄像头：键码8或62切换为手动，键码9恢复自动
		float flow = 200f*time;
		if (Gdx.input.isKeyPressed(8)
				|| Gdx.input.isKeyPressed(62)) {
			manualCamera = true;
		} else if (Gdx.input.isKeyPressed(9)) {
			manualCamera = false;
		}
		if (!manualCamera) {
			// 如果不是手动移动摄像头，就让摄像头无论怎么变，都以显示出人物中心为目标
			Rectangle rect = ControlData.gravityUtil.mathView();
			ControlData.camera.position.set(rect.x, rect.y, 0);
		} else {
			// 方向键：21左，22右，19上，20下
			if (Gdx.input.isKeyPressed(21)) {
				ControlData.camera.position.set(ControlData.camera.position.x - flow,
						ControlData.camera.position.y, 0);
			} else if (Gdx.input.isKeyPressed(22)) {
				ControlData.camera.position.set(ControlData.camera.position.x + flow,
						ControlData.camera.position.y, 0);
			}
			if (Gdx.input.isKeyPressed(19)) {
				ControlData.camera.position.set(ControlData.camera.position.x,
						ControlData.camera.position.y + flow, 0);
			} else if (Gdx.input.isKeyPressed(20)) {
				ControlData.camera.position.set(ControlData.camera.position.x,
						ControlData.camera.position.y - flow, 0);
			}
		}
		// isEquipChange starts true in ControlData, so the first frame applies equipment again.
		if (ControlData.isEquipChange) {
			applyEquipment();
			ControlData.isEquipChange = false;
		}
		if (ControlData.isDataChange) {
			// Uses the listener without a null check, like dataChange().
			dataChangedListener.bulletNumChange(ControlData.clipBulletNum, ControlData.clipCapacity);
			dataChange();
			ControlData.isDataChange = false;
		}
		ControlData.DurationTime += time;
		// 是否已通过所有关
		if (!ControlData.isPlayedAllHurdles) {
			// 波次计时器到时，就按顺序加载下一波
			if (ControlData.waveIntervalTiming.record()) {
				// When the wave timer fires, the next wave loads even if figures from the current
				// one remain.
				loadNextWave();
			} else if (ControlData.alreadyPlayed >= ControlData.waveMaxNum) {
				// 隔一段时间看看场景中还有没有敌人，没有的话加载下一波
				if (ControlData.hasFigureTiming.record()) {
					actors = ControlData.group.getActors();
					boolean hasFigure = false;
					for (int i = actors.size() - 1; i >= 0; i--) {
						if (actors.get(i) instanceof Figure) {
							hasFigure = true;
							break;
						}
					}
					if (!hasFigure) {
						loadNextWave();
					}
				}
			}
		}
		// 检查装弹夹
		if (ControlData.clipBulletNum <= 0) {
			// The clip refills after clipTiming elapses (set to 3 in init) and only while it is
			// empty.
			if (ControlData.clipTiming.record()) {
				fillBullet();
			}
		}
		// 加怪
		if (ControlData.alreadyPlayed < ControlData.waveMaxNum) {
			if (ControlData.figureIntervalTiming.record()) {
				// alreadyPlayed is incremented before addFigure, so the end-of-scene check there
				// sees the updated count.
				figure = Data.loadFigure((String) ControlData.figuresString
						.get(ControlData.alreadyPlayed));
				ControlData.alreadyPlayed++;
				addFigure(figure);
			}
		}
		actors = ControlData.group.getActors();
		// 根据情况移动怪物
		for (int i = actors.size() - 1; i >= 0; i--) {
			actor = (Actor) actors.get(i);
			if (actor instanceof Figure) {
				figure = (Figure) actor;
				// Only Figure actors are updated; particle images are left to themselves.
				figure.update(time);
			}
		}
		// 重新排序
		if (ControlData.sorTiming.record()) {
			// A failing sort is logged and skipped, so the frame still finishes.
			try {
				ControlData.group.sortChildren(actorComparator);
			} catch (Exception e) {
				LogUtil.i("update() " + e);
			}
		}
	}

	/**
	 * Heals drugLives percent of maxlives, capped at maxlives. With maxlives 560 and drugLives 20
	 * it heals 112. At full health it returns before touching the timer.
	 */
	public void useDrug() {
		if (ControlData.nowlives >= ControlData.maxlives) {
			return;
		}
		if (ControlData.useDrugTiming.record()) {
			if (ControlData.drugNum <= 0) {
				LogUtil.i("useDrug() 药品不足");
				return;
			}
			if (ControlData.nowlives <= 0) {
				LogUtil.i("useDrug() 你已重伤昏迷，不能使用药品");
				return;
			}
			int increase = ControlData.maxlives * ControlData.drugLives / 100;
			ControlData.nowlives += increase;
			ControlData.nowlives = Math.min(ControlData.nowlives, ControlData.maxlives);
			ControlData.drugNum--;
			if (dataChangedListener != null) {
				dataChangedListener.livesChanged(ControlData.nowlives, ControlData.maxlives);
				dataChangedListener.propsNumChange(ControlData.DRUG, ControlData.drugNum);
			}
			ControlData.usePropsCounts.increase("drug");
			LogUtil.i("useDrug() 使用药品后 生命增加 " + increase + " 点后为 "
					+ ControlData.nowlives + " 药品还有 " + ControlData.drugNum + " 个");
		}
	}
}
