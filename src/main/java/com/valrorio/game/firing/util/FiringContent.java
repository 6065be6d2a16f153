/*
 * Holds shared constants: asset and config paths, external-storage folders for extra equipment and
 * scenes, database settings, stage and camera sizes, scene line positions, preference file names
 * and ranking keys.
 */
package com.valrorio.game.firing.util;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

/** 游戏中常用的一些定义成员常量(字符常量、数字常量和引用常量)都放在这里 */
public class FiringContent {
	/** 配置文件相关 **/
	public static final String SCENES_COFIG = "scens";
	public static final String ADD_SCENES_COFIG = "scens";
	public static final String JSON_SUFFIX = ".txt";

	/** 装备相关 **/
	public static final String EQUIPEMNT_BASE = "data/equipment"; // 内建装备库
	/**
	 * Read from external storage when the class is first loaded, so both ADD_ paths are fixed from
	 * then on.
	 */
	public static final String SD_BASE = Environment
			.getExternalStorageDirectory().getPath();
	public static final String ADD_EQU_BASE = SD_BASE + "/data/equipment"; // 自定义装备库

	/** 场景相关 **/
	public static final String SCENES_BASE = "data/scenes";
	public static final String ADD_SCENES_BASE = SD_BASE + "/data/scenes"; // 自定义场景库

	/** 图集相关 **/
	// 字体
	public static final String FONT_SCREEN = "data/screen/data.fnt";
	public static final String FONT_EQUIPMENT = "data/screen/equipfont.fnt";
	public static final String FONT_ABOUT = "data/screen/about.fnt";
	public static final String PACK_EQUIPMENT = "data/equipment/showpack";
	// 资源库
	public static final String PACK_START = "data/screen/start";
	public static final String PACK_LOAD = "data/screen/load";
	public static final String PACK_EQUIPSYS = "data/screen/equippack";
	public static final String PACK_MENU = "data/screen/menu";
	public static final String PACK_HELP = "data/screen/help";

	/** 数据库相关 **/
	public static final String DATABASE_NAME = "firing.db"; // 数据库名字
	/**
	 * DbHelper passes this to SQLiteOpenHelper; raising it calls DbHelper.onUpgrade, which leaves
	 * the message table as it is.
	 */
	public static final int DATABASE_VERSION = 1; // 数据库版本
	/**
	 * Null makes SQLite use its default cursor factory.
	 */
	public static final SQLiteDatabase.CursorFactory DATABASE_FACTORY = null;

	public static final int STAGE_WIDTH = 800;
	/**
	 * ChangeMultiple scales an image by (STAGE_HEIGHT - y) × 0.5 / 760 + 0.5, so y 240 gives 1.0
	 * and y 1000 gives 0.5.
	 */
	public static final int STAGE_HEIGHT = 1000;

	public static final int CAMERA_WIDTH = 480; // 相机的宽度 camera 只是相对应 stage 的一块窗口
	public static final int CAMERA_HEIGHT = 320; // 相机的高度

	// 地平线的位置
	public static final int HORIZON_LINE = 850;

	// 遥远地平线
	public static final int BEACH_LINE = 560;

	// 左右最远点
	public static final int LEFT_MOST = 243;
	/**
	 * LEFT_MOST and RIGHT_MOST sit the same 243 units in from each side of the 800-wide stage.
	 */
	public static final int RIGHT_MOST = 557;

	// 攻防安全线
	public static final int FIRE_LINE = 240;

	/** 自定义ID **/
	// 敌机击杀提示
	public static final int FIRING_ID = 10001;

	/** 游戏笔记 **/
	// 游戏笔记文件名称
	public static final String GAME_NOTE_FILE_NAME = "game_note";
	public static final String GAME_PROMPT_NUM = "prompt_num";

	/** 游戏设置 **/
	// 游戏设置文件名称
	public static final String SETTING_FILE_NAME = "setting";

	/** 微云相关 **/
	// APP KEY
	public static final String WIYUN_APP_KEY = "YOUR_WIYUN_APP_KEY";
	// secrete key
	public static final String WIYUN_SECRITE_KEY = "YOUR_WIYUN_SECRET_KEY";
	// 排行榜ID
	public static final String WIYUN_RANK_ID = "YOUR_WIYUN_RANK_ID";
	// 排行榜比较标准 关键字
	public static final String WIYUN_RANK_SCORE_KEY = "weiyunscorekey";
	// 成就ID
	public static final String WIYUN_ACHIEVEMENT = "YOUR_WIYUN_ACHIEVEMENT_ID";

	// 提示信息
	public static final String WIYUN_SUBMITSCORE_SUCCESS = "提交分数成功";
	public static final String WIYUN_SUBMITSCORE_NOLOGIN = "没有登录，提交分数失败";

	/** 游戏设置 **/
	// 提示文件名称 游戏设置
	public static final String SETTING_PLAY = "playstatus";
}
