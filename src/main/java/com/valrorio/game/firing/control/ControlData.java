/*
 * Keeps all session state in static fields shared by Control and other classes. init resets
 * defaults, builds the equipment table, configures timers and creates the group on the stage. When
 * a GameNote is given, init then overwrites the defaults with the saved values through load(), and
 * save() writes them back. stage must be assigned before init. Credit reading and spending go
 * through AdUtil only when Firing declares an mActivity field and haveCore is true.
 */
package com.valrorio.game.firing.control;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.valrorio.api.base.AdUtil;
import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.config.ConfigUtil;
import com.valrorio.game.firing.equipment.Equipment;
import com.valrorio.game.firing.structure.GameNote;
import com.valrorio.game.firing.util.DataUtil;
import com.valrorio.game.firing.util.GravityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏数据
 */
public class ControlData {
	// 功能
	public static final int SUMMON = 1;// 召唤
	/**
	 * SUMMON, SHELLES and DRUG are the prop type ids switched on in Control.changePropsNum and
	 * sent to the listener.
	 */
	public static final int SHELLES = 2;// 炮弹
	public static final int DRUG = 3;// 药品

	// 动作
	public static final int USE = 1;
	public static final int BUY = 2;
	public static final int REWARD = 3;
	public static final int GUN = 4;
	public static final int CREDIT = 5;
	
	/** 充值币种和游戏金币的比例 */
	public static final int CREDIT_TO_MONEY = 250;

	// 玩家所用
	/** 游戏时间 */
	public static float DurationTime;
	/** 游戏金钱 */
	public static int money;
	/** 积分 */
	public static int credit;
	/** 炮弹数量 */
	public static int shellsNum;
	/** 召唤数量 */
	public static int summonNum;
	/** 药品数量 */
	public static int drugNum;
	/** 默认最大生命 */
	public static int defaultMaxlives;
	/** 默认当前生命 */
	public static int defaultNowlives;
	/** 默认攻击力 */
	public static int defaultAttackValues;
	/** 默认防御 */
	public static int defaultDefense;
	/** 药品每次回复血量的百分比 */
	public static int drugLives;
	/** 炮弹的攻击范围 */
	public static int shellsRange;
	/** 炮弹的伤害 */
	public static int shellsDamage;
	/** 召唤的伤害 */
	public static int summonDamage;
	/** 用户已获取的装备，第一位为用户当前装备 */
	public static List alreadyEquipments;
	/** 角色 */
	public static int role;
	/** 当前分段的最大敌人数 */
	public static int waveMaxNum;
	/** 当前已经生产好的敌人 */
	public static int alreadyPlayed;
	/** 敌人序列 */
	public static List figuresString;
	/** 敌人 */
	public static List figures;
	/** 当前所在波次 */
	public static int wave;
	/** 当前所在hurdle的分段总数 */
	public static int waves;
	/** 当前所在关 */
	public static int hurdle;
	/** 总关数 */
	public static int hurdles;
	/** 游戏是否进行,如果没有进行则停止一切操作 */
	public static boolean isGoing;
	/** 是否已通过所有关 */
	public static boolean isPlayedAllHurdles;
	/** 当前已装载的攻击 */
	public static int attackValues;
	/** 当前已装载的防御 */
	public static int defense;

	/** 所有装备 */
	public static Equipment[] allEquipments;

	/** 装弹夹的子弹容量 */
	public static int clipCapacity;
	/** 当前装弹夹里还有多少子弹 */
	public static int clipBulletNum;

	/** 最大生命 */
	public static int maxlives;
	/** 当前生命 */
	public static int nowlives;

	/** 军衔 */
	public static int rank;

	/** 游戏难度 */
	public static int difficulty;

	// 游戏所用
	/** 游戏总画布 */
	public static Group group;
	/** 游戏摄像头 */
	public static Camera camera;
	/** 重力管理器 */
	public static GravityUtil gravityUtil;

	/** 结算主体 */
	public static Counts figureCounts;
	/** 道具使用 */
	public static Counts usePropsCounts;

	/** 游戏表现空间 */
	public static Stage stage;

	/** 敌人行为计时器 */
	public static Timing figureIntervalTiming = new Timing(0);
	/**
	 * Its interval is set per wave by Control.loadNextWave.
	 */
	public static Timing waveIntervalTiming = new Timing(0);
	/**
	 * Intervals are in seconds, as load() shows by dividing milliseconds by 1000.
	 */
	public static Timing hasFigureTiming = new Timing(2);

	// 玩家行为计时器
	/** 攻击计时器 */
	public static Timing attackTiming = new Timing(0);
	/** 召唤计时器 */
	public static Timing summonTiming = new Timing(0);
	/** 炮弹计时器 */
	public static Timing fireShellsTiming = new Timing(0);
	/** 使用药品计时器 */
	public static Timing useDrugTiming = new Timing(0);
	/** 装弹计时器 */
	public static Timing clipTiming = new Timing(0);
	/** 排序计时器 */
	public static Timing sorTiming = new Timing(0);

	/** 游戏存档点 */
	public static GameNote gameNote;

	/** 场景名 */
	public static String sence;
	/** 装备改变，需要重新应用 */
	public static boolean isEquipChange = true;
	/** 界面数据，仅仅在界面显示的值发生改变后才需要重新刷新数据 */
	public static boolean isDataChange = true;

	/**
	 * Resets every session field. The order matters: stage must already be set, and load() runs
	 * last so saved values override the defaults.
	 */
	public static void init(GameNote note) {
		DurationTime = 0;
		credit = 0;
		// credit is zeroed first, so it stays 0 when loadCredit cannot reach the platform.
		loadCredit();
		money = 0;
		defaultMaxlives = 500;
		defaultNowlives = 520;
		defaultDefense = 0;
		figures = null;
		alreadyPlayed = 0;// 当前分段已经生产的敌人
		waveMaxNum = 0;// 每分段的最大敌人数
		waves = 0;// 分段数量
		wave = 0;// 当前所在分段
		hurdles = 0;// 分关数量
		hurdle = 0;// 当前所在关
		isPlayedAllHurdles = false;
		isGoing = true;

		clipCapacity = 50;
		clipBulletNum = 50;
		shellsRange = 50;
		shellsDamage = 100;
		shellsNum = 1500;
		summonDamage = 1000;
		summonNum = 50;
		drugNum = 20;
		drugLives = 20;// 回血%20

		figureCounts = new Counts();
		usePropsCounts = new Counts();

		rank = 0;
		role = 0;

		difficulty = 1;

		// Builds 20 generated equipments whose stats grow with the index. Equipment 4, for
		// example, costs 2000 + 4 * 100 = 2400.
		allEquipments = new Equipment[20];
		for (int i = 0; i < allEquipments.length; i++) {
			allEquipments[i] = new Equipment("机枪" + i, 50 + i * 50, 0f,
					(int) (i * 0.5) + 10, 0, 0, 220 - i * 6);
			allEquipments[i].defense = 0;
			allEquipments[i].money = 2000 + i * 100;
		}

		// Unlike the player action timers, clipTiming gets no setAllowNext call.
		attackTiming.setInterval(0.3f);// 攻击
		attackTiming.setAllowNext();
		summonTiming.setInterval(3f);// 召唤
		summonTiming.setAllowNext();
		fireShellsTiming.setInterval(1);// 炮弹
		fireShellsTiming.setAllowNext();
		useDrugTiming.setInterval(1);// 用药
		useDrugTiming.setAllowNext();
		clipTiming.setInterval(3);// 装弹

		group = new Group();
		// Needs stage to be set before init is called.
		camera = stage.getCamera();
		gravityUtil = new GravityUtil(0, 0, stage.width(), stage.height(), 480,
				320);
		stage.addActor(group);
		gameNote = note;
		// Without a note, the defaults above stay, and fields that only load() sets, such as sence
		// and lives, keep earlier values.
		if (gameNote != null) {
			load();
			ConfigUtil.setDifficulty(gameNote.getNanDu(), attackValues);
		}
	}

	public static boolean isIndexExists(int index) {
		// Range check for indexes into allEquipments.
		return (index >= 0 && index < allEquipments.length);
	}

	public static void load() {
		// 玩家属性基本数据
		money = gameNote.getGold();
		sence = gameNote.getScenceName();
		hurdle = gameNote.getHurdle();
		nowlives = gameNote.getNowLives();
		maxlives = gameNote.getMaxLives();
		rank = gameNote.getMilitaryRank();
		summonNum = gameNote.getCall();
		shellsNum = gameNote.getCannon();
		drugNum = gameNote.getMedicine();
		difficulty = gameNote.getNanDu();
		clipCapacity = gameNote.getDanJiaValue();
		// A fresh list holding only the equipped id; Control reads the equipment at position 0.
		alreadyEquipments = new ArrayList();
		alreadyEquipments.add(gameNote.getEquipIdenty());
		role = gameNote.getRole();
		// The equipment's attackInterval is in milliseconds and becomes seconds here; 220 gives
		// 0.22. save() multiplies by 1000 to store it.
		attackTiming.setInterval(allEquipments[(Integer) alreadyEquipments
				.get(0)].attackInterval / 1000f);

	}

	/** 读取积分 */
	public static void loadCredit() {
		try {
			// getField throws when Firing has no public mActivity field. The catch treats that as
			// desktop and leaves credit unchanged.
			Firing.class.getField("mActivity");
			if (Firing.haveCore) {
				credit = (int) AdUtil.mHavePoints;
			}
			LogUtil.i("loadCredit() " + credit);
		} catch (Exception e) {
			LogUtil.i("loadCredit() 不能在桌面运行");
		}
	}

	/**
	 * 保存数据
	 */
	public static void save() {
		// With no note, nothing is saved.
		if (gameNote != null) {
			gameNote.setGold(money);
			gameNote.setScenceName(sence);
			gameNote.setHurdle(hurdle);
			gameNote.setNowLives(nowlives);
			gameNote.setMaxLives(maxlives);
			gameNote.setMilitaryRank(rank);
			gameNote.setCall(summonNum);
			gameNote.setCannon(shellsNum);
			gameNote.setMedicine(drugNum);
			gameNote.setNanDu(difficulty);
			gameNote.setDanJiaValue(clipCapacity);
			gameNote.setAttrackTime((int) (attackTiming.getInterval() * 1000));
			gameNote.setEquipIdenty((Integer) alreadyEquipments.get(0));
			gameNote.setRole(role);
			// The note is written first, then the data status flag is set.
			DataUtil.writeGameNoteData(gameNote);
			DataUtil.saveDataStatus(true);
		}
	}

	/**
	 * 存储积分
	 * 
	 * @param points 点数
	 */
	public static void saveCredit(int points) {
		try {
			Firing.class.getField("mActivity");
			if (Firing.haveCore) {
				// Spends points only on the platform path; the desktop case is logged in the
				// catch.
				AdUtil.spendPoints(Firing.mActivity, points);
			}
		} catch (Exception e) {
			LogUtil.i("saveCredit() 不能在桌面运行");
		}
	}

}
