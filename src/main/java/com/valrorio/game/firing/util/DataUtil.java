/*
 * Persists game progress and settings in two libGDX Preferences files named by FiringContent, and
 * forwards score and stage-pass events to the Android handler held by Firing. A GameNote is
 * written whole by writeGameNoteData and read whole by readGameNoteData under the GameNoteKey
 * strings, while single integers and setting flags go through the read and write value methods. A
 * separate gameNoteSave flag in the game-note file marks whether a note has been stored. Every
 * write method calls flush after its puts, so values reach storage at once.
 */
package com.valrorio.game.firing.util;

import android.os.Bundle;
import android.os.Message;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.structure.GameNote;

public class DataUtil {
	/**
	 * Preference keys for GameNote fields; the stored string, not the field name, identifies saved
	 * data, so changing a string such as CONNAON_NUM makes earlier saves read back as their
	 * defaults.
	 */
	public static class GameNoteKey {
		public static final String attrackTime = "ATTRACK_TIME";
		public static final String call = "CALL";
		public static final String cannon = "CONNAON_NUM";
		public static final String danJiaValue = "DANJIA_VALUE";
		public static final String gold = "GOLD";
		public static final String hurdle = "HURDLE";
		public static final String maxLives = "MAX_LIVE";
		public static final String medicine = "MEDICINE_NUM";
		public static final String militaryRank = "MILITARY_RANK";
		public static final String nanDu = "NANDU";
		public static final String nowLives = "NOW_LIVE";
		public static final String scenceName = "SCENCE_NAME";
		public static final String role = "ROLE";
		public static final String equipIndenty = "EQUIP_NAME";
		final DataUtil util;

		public GameNoteKey(DataUtil util) {
			this.util = util;
		}
	}

	/**
	 * Keys for the preferences file named by FiringContent.SETTING_FILE_NAME, kept apart from the
	 * game-note file.
	 */
	public static class SettingKey {
		/** 背景音乐开关 **/
		public static final String musicSwitch = "MUSIC_SWITCH";

		/** 音量大小 **/
		public static final String volume = "VOLUME";

		/** 是否水平反转 **/
		public static final String horRollback = "HOR_ROLLBACK";

		/** 是否垂直反转 **/
		public static final String verRollback = "VER_ROLLBACK";
		final DataUtil util;

		public SettingKey(DataUtil util) {
			this.util = util;
		}
	}

	/**
	 * Returns the flag written by saveDataStatus, or false when it was never written.
	 */
	public static boolean getDataStatus() {
		Preferences pre = null;
		boolean result = false;

		pre = Gdx.app.getPreferences(FiringContent.GAME_NOTE_FILE_NAME);

		if (pre != null) {
			result = pre.getBoolean("gameNoteSave", false);
		}

		return result;
	}

	/* 保留初始化游戏的数据，避免重复new */
	public static GameNote initGameNote() {
		// Starting values for a new game, e.g. 1000 of 1000 lives, 5 medicine and scene1; a fresh
		// GameNote is built on each call and storage is not touched.
		GameNote note = new GameNote();

		note.setAttrackTime(300);
		note.setCall(3);
		note.setCannon(6);
		note.setDanJiaValue(50);
		note.setGold(0);
		note.setHurdle(0);
		note.setMaxLives(1000);
		note.setMedicine(5);
		note.setMilitaryRank(1);
		note.setNanDu(1);
		note.setNowLives(1000);
		note.setScenceName("scene1");
		note.setRole(1);
		note.setEquipIdenty(0);

		return note;

	}

	/** 读取游戏笔记数据
	 * @return
	 */
	public static GameNote readGameNoteData() {
		GameNote note = new GameNote();

		Preferences pre = Gdx.app.getPreferences(FiringContent.GAME_NOTE_FILE_NAME);

		// Missing keys fall back to defaults that differ from initGameNote, such as 1000 attack
		// time instead of 300 and 0 lives, so a file that was never written yields a note with no
		// lives rather than the starting note.
		note.setAttrackTime(pre.getInteger(GameNoteKey.attrackTime, 1000));
		note.setCall(pre.getInteger(GameNoteKey.call, 0));
		note.setCannon(pre.getInteger(GameNoteKey.cannon, 0));
		note.setDanJiaValue(pre.getInteger(GameNoteKey.danJiaValue, 0));
		note.setGold(pre.getInteger(GameNoteKey.gold, 0));
		note.setHurdle(pre.getInteger(GameNoteKey.hurdle, 0));
		note.setMaxLives(pre.getInteger(GameNoteKey.maxLives, 0));
		note.setMedicine(pre.getInteger(GameNoteKey.medicine, 0));
		note.setMilitaryRank(pre.getInteger(GameNoteKey.militaryRank, 0));
		note.setNanDu(pre.getInteger(GameNoteKey.nanDu, 0));
		note.setNowLives(pre.getInteger(GameNoteKey.nowLives, 0));
		note.setScenceName(pre.getString(GameNoteKey.scenceName, "scene1"));
		note.setEquipIdenty(pre.getInteger(GameNoteKey.equipIndenty, 0));
		note.setRole(pre.getInteger(GameNoteKey.role, 1));

		return note;
	}

	/** 获取指定游戏笔记数据
	 * @param key
	 * @return
	 */
	public static int readGameNoteValue(String key) {
		int result = 0;

		Preferences pre = Gdx.app.getPreferences(FiringContent.GAME_NOTE_FILE_NAME);

		if (pre != null) {
			// Any key that was never stored reads as 0.
			result = pre.getInteger(key, 0);
		}

		return result;
	}

	/** 获取游戏设置
	 * @param key
	 * @return
	 */
	public static boolean readSettingValue(String key) {
		boolean result = false;

		Preferences pre = Gdx.app.getPreferences(FiringContent.SETTING_FILE_NAME);

		if (pre != null) {
			// Only the music switch defaults to on; every other setting reads as off until
			// written.
			if (key.equals(SettingKey.musicSwitch)) {
				result = pre.getBoolean(key, true);
			} else {
				result = pre.getBoolean(key, false);
			}
		}

		return result;
	}

	public static void saveDataStatus(boolean saved) {
		Preferences pre = null;

		pre = Gdx.app.getPreferences(FiringContent.GAME_NOTE_FILE_NAME);

		if (pre != null) {
			pre.putBoolean("gameNoteSave", saved);
			pre.flush();
		}
	}

	public static void savePassBurdle() {
		try {
			// Message code 300 goes to Firing.handler; any exception, such as a
			// NullPointerException while the handler is null, is swallowed.
			Firing.handler.sendEmptyMessage(300);
		} catch (Exception e) {

		}
	}

	public static void upWGame(GameNote note) {
		// 处理微云--微云排行榜相关数据的上传
		Message message = new Message();
		Bundle data = new Bundle();
		// Ranking score is hurdle × nanDu × 1000 + gold; e.g. hurdle 4, nanDu 2 and gold 350 give
		// 8350.
		data.putInt(FiringContent.WIYUN_RANK_SCORE_KEY, note.getHurdle()
				* note.getNanDu() * 1000 + note.getGold());
		message.setData(data);
		// Code 202 carries the score bundle; unlike savePassBurdle, an exception from sending here
		// propagates to the caller.
		message.what = 202;
		Firing.handler.sendMessage(message);
	}

	/** 保存游戏笔记数据
	 * @param note
	 * @return
	 */
	public static boolean writeGameNoteData(GameNote note) {
		// 处理微云--微云排行榜相关数据的上传
		upWGame(note);

		// The ranking upload above has already been sent whether or not the preferences write
		// below happens.
		boolean result = false;

		Preferences pre = Gdx.app.getPreferences(FiringContent.GAME_NOTE_FILE_NAME);

		if (pre != null) {
			pre.putInteger(GameNoteKey.attrackTime, note.getAttrackTime());
			pre.putInteger(GameNoteKey.call, note.getCall());
			pre.putInteger(GameNoteKey.cannon, note.getCannon());
			pre.putInteger(GameNoteKey.danJiaValue, note.getDanJiaValue());
			pre.putInteger(GameNoteKey.gold, note.getGold());
			pre.putInteger(GameNoteKey.hurdle, note.getHurdle());
			pre.putInteger(GameNoteKey.maxLives, note.getMaxLives());
			pre.putInteger(GameNoteKey.medicine, note.getMedicine());
			pre.putInteger(GameNoteKey.militaryRank, note.getMilitaryRank());
			pre.putInteger(GameNoteKey.nanDu, note.getNanDu());
			pre.putInteger(GameNoteKey.nowLives, note.getNowLives());
			pre.putString(GameNoteKey.scenceName, note.getScenceName());
			pre.putInteger(GameNoteKey.role, note.getRole());
			pre.putInteger(GameNoteKey.equipIndenty, note.getEquipIdenty());
			// One flush after all fourteen puts commits the whole note together.
			pre.flush();

			result = true;
		}

		return result;
	}

	/** 设置游戏笔记的值
	 * @param key
	 * @param value
	 * @param offValue
	 * @param action 要进行的操作，如加法，减法等等
	 * @return
	 */
	public static boolean writeGameNoteValue(String key, int value, int offValue,
			int action) {
		boolean result = false;
		Preferences pre = Gdx.app.getPreferences(FiringContent.GAME_NOTE_FILE_NAME);

		if (pre != null) {
			// Action 1 subtracts offValue, 2 and 3 both add it, and any other action stores value
			// unchanged; e.g. value 10, offValue 3, action 1 writes 7. The value passed in is the
			// base, not the one already stored under key.
			switch (action) {
			case 1:
				value = value - offValue;
				break;
			case 2:
				value = value + offValue;
				break;
			case 3:
				value = value + offValue;
				break;
			}

			pre.putInteger(key, value);
			pre.flush();

			result = true;
		}

		return result;
	}

	/** 保存游戏设置
	 * @param key
	 * @param value
	 * @return
	 */
	public static boolean writeSettingValue(String key, boolean value) {
		boolean result = false;
		Preferences pre = Gdx.app.getPreferences(FiringContent.SETTING_FILE_NAME);
		if (pre != null) {
			pre.putBoolean(key, value);
			pre.flush();
			result = true;
		}
		return result;
	}
}
