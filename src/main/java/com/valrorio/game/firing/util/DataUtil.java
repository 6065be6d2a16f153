package com.valrorio.game.firing.util;

import android.os.Bundle;
import android.os.Message;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.structure.GameNote;

/**
 * Reads and writes the game note and setting preference files; every write is flushed at once.
 */
public class DataUtil {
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
		// Starting values for a new game. They differ from readGameNoteData's defaults for missing
		// keys, e.g. attack time 300 here against 1000 there.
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

		// These defaults apply only to keys never written. writeGameNoteData stores every key, so
		// after one save they are no longer used.
		note.setAttrackTime(pre.getInteger(DataUtil$GameNoteKey.attrackTime, 1000));
		note.setCall(pre.getInteger(DataUtil$GameNoteKey.call, 0));
		note.setCannon(pre.getInteger(DataUtil$GameNoteKey.cannon, 0));
		note.setDanJiaValue(pre.getInteger(DataUtil$GameNoteKey.danJiaValue, 0));
		note.setGold(pre.getInteger(DataUtil$GameNoteKey.gold, 0));
		note.setHurdle(pre.getInteger(DataUtil$GameNoteKey.hurdle, 0));
		note.setMaxLives(pre.getInteger(DataUtil$GameNoteKey.maxLives, 0));
		note.setMedicine(pre.getInteger(DataUtil$GameNoteKey.medicine, 0));
		note.setMilitaryRank(pre.getInteger(DataUtil$GameNoteKey.militaryRank, 0));
		note.setNanDu(pre.getInteger(DataUtil$GameNoteKey.nanDu, 0));
		note.setNowLives(pre.getInteger(DataUtil$GameNoteKey.nowLives, 0));
		note.setScenceName(pre.getString(DataUtil$GameNoteKey.scenceName, "scene1"));
		note.setEquipIdenty(pre.getInteger(DataUtil$GameNoteKey.equipIndenty, 0));
		note.setRole(pre.getInteger(DataUtil$GameNoteKey.role, 1));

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
			// Music is on when never set; every other setting reads as off.
			if (key.equals(DataUtil$SettingKey.musicSwitch)) {
				result = pre.getBoolean(key, true);
			} else {
				result = pre.getBoolean(key, false);
			}
		}

		return result;
	}

	public static void saveDataStatus(boolean f) {
		Preferences pre = null;

		pre = Gdx.app.getPreferences(FiringContent.GAME_NOTE_FILE_NAME);

		if (pre != null) {
			pre.putBoolean("gameNoteSave", f);
			pre.flush();
		}
	}

	public static void savePassBurdle() {
		try {
			// Any exception from sending is swallowed, so the caller always continues.
			Firing.handler.sendEmptyMessage(300);
		} catch (Exception e) {

		}
	}

	/**
	 * Posts the ranking score to the main handler in a message bundle.
	 */
	public static void upWGame(GameNote note) {
		// 处理微云--微云排行榜相关数据的上传
		Message message = new Message();
		Bundle data_ = new Bundle();
		// Score is hurdle × nanDu × 1000 + gold, e.g. hurdle 3, nanDu 2, gold 450 gives 6450.
		data_.putInt(FiringContent.WIYUN_RANK_SCORE_KEY, note.getHurdle()
				* note.getNanDu() * 1000 + note.getGold());
		message.setData(data_);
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

		// The ranking upload above is sent before saving, even if the preferences cannot be
		// opened.
		boolean result = false;

		Preferences pre = Gdx.app.getPreferences(FiringContent.GAME_NOTE_FILE_NAME);

		if (pre != null) {
			pre.putInteger(DataUtil$GameNoteKey.attrackTime, note.getAttrackTime());
			pre.putInteger(DataUtil$GameNoteKey.call, note.getCall());
			pre.putInteger(DataUtil$GameNoteKey.cannon, note.getCannon());
			pre.putInteger(DataUtil$GameNoteKey.danJiaValue, note.getDanJiaValue());
			pre.putInteger(DataUtil$GameNoteKey.gold, note.getGold());
			pre.putInteger(DataUtil$GameNoteKey.hurdle, note.getHurdle());
			pre.putInteger(DataUtil$GameNoteKey.maxLives, note.getMaxLives());
			pre.putInteger(DataUtil$GameNoteKey.medicine, note.getMedicine());
			pre.putInteger(DataUtil$GameNoteKey.militaryRank, note.getMilitaryRank());
			pre.putInteger(DataUtil$GameNoteKey.nanDu, note.getNanDu());
			pre.putInteger(DataUtil$GameNoteKey.nowLives, note.getNowLives());
			pre.putString(DataUtil$GameNoteKey.scenceName, note.getScenceName());
			pre.putInteger(DataUtil$GameNoteKey.role, note.getRole());
			pre.putInteger(DataUtil$GameNoteKey.equipIndenty, note.getEquipIdenty());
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
			// Action 1 subtracts offValue, 2 and 3 add it, and any other action stores value
			// unchanged.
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

			// Stores the computed value over the key; the value already stored is not read first.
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
