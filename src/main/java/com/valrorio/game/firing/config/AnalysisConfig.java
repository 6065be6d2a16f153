/*
 * Loads the game's configuration from internal asset files and rebuilds EquipmentData,
 * HurdleConfig, Round and Scene objects from it. Each loader parses a file with libGDX's
 * JsonReader, turns the result into text and parses that again with the project's JSONObject. It
 * then maps each array element through a private jsonTo converter and drops elements that fail.
 * Equipment is read in passes because a round maps equipment names to counts and can only be
 * resolved once every name is known. Any parse failure is printed and the loader returns null.
 */
package com.valrorio.game.firing.config;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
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

import java.util.ArrayList;
import java.util.List;

public class AnalysisConfig {

	/**
	 * 从String中加载数据 
	 * @param str
	 * @return
	 */
	public static JSONArray StringToJsonArr(String str) {
		// Returns null when the text is not a valid JSON array, so callers must check the result
		// before use.
		JSONArray res = null;
		try {
			res = new JSONArray(str);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return res;
	}
	
	/**
	 * 从String中加载数据
	 * @param str
	 * @return
	 */
	public static JSONObject StringToJsonObj(String str) {
		// Here too, null means the text did not parse as an object.
		JSONObject res = null;
		try {
			res = new JSONObject(str);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return res;
	}
	

	/**
	 * If a required key is missing or has the wrong type, the call throws and the whole entry
	 * becomes null rather than partly filled. Only KILLED, Z and ROUND are optional.
	 */
	private static EquipmentData jsonToEquipment(JSONObject obj) {
		if (obj != null) {
			EquipmentData res = new EquipmentData();
			try {
				// 名字
				res.setName(obj.getString("NAME"));
				
				// 命
				res.setLives(obj.getInt("LIVES"));
				
				// 精度
				res.setAccuracy(obj.getInt("ACCURACY"));
				
				// 攻击力
				res.setAttackValues(obj.getInt("ATTACKVALUES"));
				
				// 防御力
				res.setDefense(obj.getInt("DEFENSE"));
				
				// 移动速度
				res.setMoveSpeed((float) obj.getDouble("SPEED"));
				
				// 攻击范围
				res.setRange(obj.getInt("RAMGE"));
				
				// 攻击的间隔时间
				res.setAttackInterval(obj.getInt("INTERVAL"));
				
				// 价格
				res.setGold(obj.getInt("GOLD"));
				// 出现的tag，是否随机死亡
				if (!obj.isNull("KILLED")) {
					res.setKilled(obj.getBoolean("KILLED"));
				} else {
					// A missing or JSON-null KILLED counts as true.
					res.setKilled(true);
				}
				// 是否出现Z轴变化
				if (!obj.isNull("Z")) {
					res.setZ(obj.getBoolean("Z"));
				} else {
					// A missing Z means no Z change.
					res.setZ(false);
				}
				// 装备的宽
				res.setWidth(obj.getInt("WIDTH"));
				// 装备的高
				res.setHeigth(obj.getInt("HEIGTH"));
				// Y轴的变化值始点
				res.setStarY(obj.getInt("STARTY"));
				// Y值变化大小
				res.setChangeY(obj.getInt("CHANGEY"));
				// Y值收点
				res.setEndY(obj.getInt("ENDY"));
				
				// The round map is kept raw here because turning it into a Round needs the names
				// of all equipment. getEquipemntAll converts it later and then clears the raw
				// copy.
				if(!obj.isNull("ROUND")){
					res.setRoundJson(obj.getJSONObject("ROUND"));
				}
				return res;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Builds a Round by walking the name list rather than the object's keys, so entries follow
	 * name-list order and keys that name no known equipment are ignored. For example, names
	 * [A,B,C] with {"C":1,"A":3} give A:3 then C:1. A non-integer count makes the whole round
	 * null, and so does a null object or a null name list.
	 */
	private static Round jsonToRound(JSONObject jsonObject, List names) {
		try {
			if (jsonObject != null && names != null) {
				List roundList = new ArrayList();
				Round round = new Round();
				int size = names.size();
				for (int i = 0; i < size; i++) {
					String name = (String) names.get(i);
					LogUtil.i("------name="+"----"+name);
				    if(!jsonObject.isNull(name)){
				    	EquiNum equiNum = new EquiNum();
				    	equiNum.name = name;
				    	equiNum.num = jsonObject.getInt(name);
				    	roundList.add(equiNum);
				    }
				}
				round.setRoundList(roundList);
				return round;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	private static HurdleOne jsonToHurdle(JSONObject obj) {
		if (obj != null) {
			HurdleOne hurdleOne;
			try {
				hurdleOne = new HurdleOne();
				hurdleOne.name = obj.getString("NAME");
				hurdleOne.num = obj.getInt("NUM");
				// DES is optional for hurdles. NAME and NUM are required: if either is missing,
				// the call throws and the entry becomes null.
				if (!obj.isNull("DES")) {
					hurdleOne.descripte = obj.getString("DES");
				}
				return hurdleOne;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	private static Scene jsonToScene(JSONObject obj) {
		if (obj != null) {
			Scene scene;
			try {
				scene = new Scene();
				scene.setName(obj.getString("NAME"));
				// DES is required for scenes here, so a scene without it is dropped.
				scene.setDes(obj.getString("DES"));
				return scene;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}


	/**
	 * 获取所有的装备数据
	 * 
	 * @return
	 */
	public static List getEquipemntAll() {
		// Works in three passes: parse every entry, collect all names, then resolve each raw round
		// against the full name list. Collecting the names first lets a round count equipment that
		// is defined later in the file. A missing EQUIPMENTS array returns null instead of a
		// partial list.
		JsonReader reader = new JsonReader();
		JsonValue jsonVal = reader.parse(Gdx.files.internal("data/equipment/equipment.txt"));
		String jsonStr = jsonVal.toString();
		JSONObject jsonObject = StringToJsonObj(jsonStr);
		if (jsonObject != null) {
			List dataList = new ArrayList();
			try {
				JSONArray array = jsonObject
						.getJSONArray("EQUIPMENTS");
				int leng = array.length();
				for (int i = 0; i < leng; i++) {
					EquipmentData equipData = jsonToEquipment(array
							.getJSONObject(i));
					if (equipData != null) {
						dataList.add(equipData);
					}
				}
				List namesList = new ArrayList();
				int size = dataList.size();
				for (int i = 0; i < size; i++) {
					EquipmentData equiData = (EquipmentData) dataList.get(i);
					String name = equiData.name;
					namesList.add(name);
				}
				int count = dataList.size();
				for (int i = 0; i < count; i++) {
					EquipmentData equiData = (EquipmentData) dataList.get(i);
					if(equiData.getRoundJson() != null){
						Round round = jsonToRound(equiData.getRoundJson(), namesList);
						equiData.setRound(round);
						equiData.setRoundJson(null);
					}
				}
				
				return dataList;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public static HurdleConfig getHurdleConfigList(String sceneName) {
		if (sceneName != null) {
			JsonReader reader = new JsonReader();
			// The hurdle file sits in a folder named after the scene. A null scene name returns
			// null without reading anything.
			JsonValue jsonVal = reader.parse(Gdx.files.internal("data/scenes/"
					+ sceneName + "/hurdles.txt"));
			String jsonStr = jsonVal.toString();
			JSONObject jsonObject = StringToJsonObj(jsonStr);
			if (jsonObject != null) {
				HurdleConfig hurdleConfig = new HurdleConfig();
				
				List hurdleList = new ArrayList();
				try {
					JSONArray array = jsonObject.getJSONArray("HURDLES");
					int size = array.length();
					for (int i = 0; i < size; i++) {
						HurdleOne hurdleOne = jsonToHurdle(array
								.getJSONObject(i));
						if (hurdleOne != null) {
							hurdleList.add(hurdleOne);
						}
					}
					hurdleConfig.setHurdleList(hurdleList);
					return hurdleConfig;
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	/**
	 * strList holds the equipment names, and only those keys are read from each round. The file is
	 * named after the hurdle. Rounds that fail to convert are left out, so list positions count
	 * only the rounds that converted.
	 */
	public static List getRoundList(List strList, String sceneName, String strNumHurdle) {
		JsonReader reader = new JsonReader();
		JsonValue jsonVal = reader.parse(Gdx.files.internal("data/scenes/"
				+ sceneName + "/" + strNumHurdle + ".txt"));
		String jsonStr = jsonVal.toString();
		JSONObject jsonObject = StringToJsonObj(jsonStr);
		if (jsonObject != null) {
			List roundList = new ArrayList();
			try {
				JSONArray array = jsonObject.getJSONArray("ROUNDS");
				int size = array.length();
				for (int i = 0; i < size; i++) {
					Round round = jsonToRound(array.getJSONObject(i), strList);
					if (round != null) {
						roundList.add(round);
					}
				}
				return roundList;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * 获取场景的集合
	 * 
	 * @return
	 */
	public static List getSceneList() {
		// This scene list drives ConfigUtil's loading of every scene's hurdles and rounds.
		JsonReader reader = new JsonReader();
		JsonValue jsonVal = reader.parse(Gdx.files.internal("data/scenes/scens.txt"));
		String jsonStr = jsonVal.toString();
		JSONObject jsonObject = StringToJsonObj(jsonStr);
		if (jsonObject != null) {
			List dataList = new ArrayList();
			try {
				JSONArray array = jsonObject.getJSONArray("SCENES");
				int size = array.length();
				for (int i = 0; i < size; i++) {
					Scene scene = jsonToScene(array.getJSONObject(i));
					if (scene != null) {
						dataList.add(scene);
					}
				}
				return dataList;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

}
