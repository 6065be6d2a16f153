package com.valrorio.game.firing.util;

/**
 * Keys in the setting file. readSettingValue defaults musicSwitch to true and the rest to false.
 */
public class DataUtil$SettingKey {
	/** 背景音乐开关 **/
	public static final String musicSwitch = "MUSIC_SWITCH";

	/** 音量大小 **/
	public static final String volume = "VOLUME";

	/** 是否水平反转 **/
	public static final String horRollback = "HOR_ROLLBACK";

	/** 是否垂直反转 **/
	public static final String verRollback = "VER_ROLLBACK";
	final DataUtil util;

	public DataUtil$SettingKey(DataUtil util) {
		this.util = util;
	}
}
