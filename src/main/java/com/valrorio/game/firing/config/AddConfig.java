/*
 * Turns equipment, hurdle, round and scene objects into JSON text and writes each set to its own
 * .txt file, replacing any earlier content. Each public add method builds a wrapper object holding
 * one array and fills it through a private toJson converter. Items the converter returns null for
 * are skipped, and the text is handed to WriteStringToFile. An equipment entry carries its round
 * nested inside it, as an object mapping equipment names to counts. The key spellings and file
 * names match what AnalysisConfig reads back, so a change on one side needs the same change on the
 * other.
 */
package com.valrorio.game.firing.config;

import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firing.json.JSONArray;
import com.valrorio.game.firing.json.JSONException;
import com.valrorio.game.firing.json.JSONObject;
import com.valrorio.game.firing.structure.EquipmentData;
import com.valrorio.game.firing.structure.HurdleConfig;
import com.valrorio.game.firing.structure.HurdleConfig.HurdleOne;
import com.valrorio.game.firing.structure.Round;
import com.valrorio.game.firing.structure.Round.EquiNum;
import com.valrorio.game.firing.structure.Scene;
import com.valrorio.game.firing.util.FiringContent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class AddConfig {

	/**
	 * 将String写入文件
	 * 
	 * @param file
	 * @param message
	 */
	public static void WriteStringToFile(File file, String message) {
		// A null file or message writes nothing. The stream is opened without append, so an
		// existing file is truncated first. getBytes() encodes the text with the platform default
		// charset. If creating the file fails, the error is only printed and the write below is
		// still attempted.
		if (file != null && message != null) {
			// 如果父目录不存在，创建父目录
			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}
			// 文件不存在，则创建
			if (!file.exists()) {
				try {
					file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// 开始写文件
			try {
				FileOutputStream fos = new FileOutputStream(file);
				fos.write(message.getBytes());
				fos.flush();
				fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns null for null input or when any put fails, and callers drop such entries. The keys
	 * RAMGE and HEIGTH are spelled exactly as jsonToEquipment reads them.
	 */
	private static JSONObject equipmentToJson(EquipmentData equipmentData) {
		if (equipmentData != null) {
			JSONObject res = new JSONObject();
			try {
				// 名字
				res.put("NAME", equipmentData.getName());
				// 命
				res.put("LIVES", equipmentData.getLives());
				// 精度
				res.put("ACCURACY", equipmentData.getAccuracy());
				// 攻击力
				res.put("ATTACKVALUES",
						equipmentData.getAttackValues());
				// 防御力
				res.put("DEFENSE", equipmentData.getDefense());
				// 移动速度
				res.put("SPEED", equipmentData.getMoveSpeed());
				// 攻击范围
				res.put("RAMGE", equipmentData.getRange());
				// 装备的宽
				res.put("WIDTH", equipmentData.getWidth());
				// 装备的高
				res.put("HEIGTH", equipmentData.getHeigth());
				// 攻击的间隔时间
				res.put("INTERVAL",
						equipmentData.getAttackInterval());
				// 价格
				res.put("GOLD", equipmentData.getGold());
				// 出现的tag，是否随机死亡
				res.put("KILLED", equipmentData.isKilled());
				// 是否出现Z轴变化
				res.put("Z", equipmentData.isZ());
				// Y轴的变化值始点
				res.put("STARTY", equipmentData.getStarY());
				// Y值变化大小
				res.put("CHANGEY", equipmentData.getChangeY());
				// Y值收点
				res.put("ENDY", equipmentData.getEndY());
				// ROUND is written only when the equipment has a round, and the reader treats it
				// as optional in the same way.
				if (equipmentData.getRound() != null) {
					res.put("ROUND", roundToJson(equipmentData.getRound()));
				}
				return res;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	private static JSONObject hurdleToJson(HurdleOne hurdleOne) {
		if (hurdleOne != null) {
			JSONObject res = new JSONObject();
			try {
				res.put("NAME", hurdleOne.name);
				res.put("NUM", hurdleOne.num);
				res.put("DES", hurdleOne.descripte);
				return res;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Produces one flat object from name to count; for example, entries A:3 and B:1 give
	 * {"A":3,"B":1}. A null round or a null list gives null, while an empty list gives an empty
	 * object. An entry whose put fails is left out and the rest are kept.
	 */
	private static JSONObject roundToJson(Round round) {
		if (round != null) {
			JSONObject obj = new JSONObject();
			List roundList = round.getRoundList();
			if (roundList != null) {
				int size = roundList.size();
				for (int i = 0; i < size; i++) {
					// Every list element must be an EquiNum, or the cast throws
					// ClassCastException.
					EquiNum equiNum = (EquiNum) roundList.get(i);
					try {
						obj.put(equiNum.name, equiNum.num);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				return obj;
			}
		}
		return null;
	}

	private static JSONObject sceneToJson(Scene scene) {
		if (scene != null) {
			JSONObject res = new JSONObject();
			try {
				res.put("NAME", scene.getName());
				res.put("DES", scene.getDes());
				return res;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * 添加所有的装备配置文件
	 * 
	 * @param dataList
	 */
	public static void addEquipemntAll(List dataList) {
		// The whole equipment set is rewritten on each call, and a null list leaves the file
		// untouched.
		File file = new File(FiringContent.ADD_EQU_BASE + "/equipment"
				+ ".txt");
		if (dataList != null) {
			JSONObject object = new JSONObject();
			JSONArray array = new JSONArray();
			int size = dataList.size();
			for (int i = 0; i < size; i++) {
				JSONObject data = equipmentToJson((EquipmentData) dataList
						.get(i));
				if (data != null) {
					array.put(data);
				}
			}
			try {
				object.put("EQUIPMENTS", array);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			LogUtil.e(object.toString());
			WriteStringToFile(file, object.toString());
		}
	}

	/**
	 * 将障碍物配置写入场景的文件
	 * 
	 * @param sceneName
	 * @param hurdleConfig
	 */
	public static void addHurdleConfigList(String sceneName,
			HurdleConfig hurdleConfig) {
		// The scene name becomes a folder and the file inside it is always named hurdles.txt.
		// Nothing is written when the config or its list is null.
		File file = new File(FiringContent.ADD_SCENES_BASE + "/" + sceneName
				+ "/" + "hurdles"
				+ ".txt");
		if (hurdleConfig != null) {
			List hurdleList = hurdleConfig.getHurdleList();
			if (hurdleList != null) {
				JSONObject object = new JSONObject();
				JSONArray array = new JSONArray();
				int size = hurdleList.size();
				for (int i = 0; i < size; i++) {
					HurdleOne hurdle = (HurdleOne) hurdleList.get(i);
					JSONObject one = hurdleToJson(hurdle);
					if (one != null) {
						array.put(one);
					}
				}
				try {
					object.put("HURDLES", array);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				WriteStringToFile(file, object.toString());
			}
		}
	}

	/**
	 * Each round becomes one object in ROUNDS, in list order. The file is named after the hurdle,
	 * so a hurdle's name is what links its hurdles.txt entry to its rounds file. Rounds with a
	 * null list are skipped.
	 */
	public static void addRoundList(List rounds, String sceneName, String strNumHurdle) {
		File file = new File(FiringContent.ADD_SCENES_BASE + "/" + sceneName
				+ "/" + strNumHurdle + ".txt");
		if (rounds != null) {
			int size = rounds.size();
			JSONObject obj = new JSONObject();
			JSONArray array = new JSONArray();
			for (int i = 0; i < size; i++) {
				Round round = (Round) rounds.get(i);
				JSONObject roundJson = roundToJson(round);
				if (roundJson != null) {
					array.put(roundJson);
				}
			}
			try {
				obj.put("ROUNDS", array);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			WriteStringToFile(file, obj.toString());
		}
	}

	/**
	 * 将场景的集合写入文件
	 * 
	 * @param dataList
	 */
	public static void addSceneList(List dataList) {
		// Only NAME and DES are written for each scene, and AnalysisConfig reads the list back
		// from a file with the same scens.txt name.
		File file = new File(FiringContent.ADD_SCENES_BASE + "/"
				+ "scens" + ".txt");
		if (dataList != null) {
			int size = dataList.size();
			JSONObject object = new JSONObject();
			JSONArray array = new JSONArray();
			for (int i = 0; i < size; i++) {
				JSONObject one = sceneToJson((Scene) dataList.get(i));
				if (one != null) {
					array.put(one);
				}
			}
			try {
				object.put("SCENES", array);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			WriteStringToFile(file, object.toString());
		}
	}

}
