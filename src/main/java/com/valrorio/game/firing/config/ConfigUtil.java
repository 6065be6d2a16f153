/*
 * Holds the loaded configuration in static caches and hands out equipment and rounds adjusted for
 * difficulty. initData loads everything at once whenever any of equipmentList, hurdleConfigMap or
 * roundListMap is null: equipment first, then scenes, then each scene's hurdles and each hurdle's
 * rounds. setDifficulty reloads the raw equipment and recomputes equipmentMap and equipmentNumMap,
 * and getRound feeds both the level and those counts into the round it returns. Every public
 * getter calls initData first, and clear forces the next call to reload.
 */
package com.valrorio.game.firing.config;

import com.valrorio.game.firing.structure.EquipmentData;
import com.valrorio.game.firing.structure.HurdleConfig;
import com.valrorio.game.firing.structure.HurdleConfig.HurdleOne;
import com.valrorio.game.firing.structure.Round;
import com.valrorio.game.firing.structure.Scene;
import com.valrorio.game.firing.util.DiffcutyControl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigUtil {

	private static List equipmentList = null; // 装备的全集合
	private static List sceneList = null; // 场景的全集合
	private static Map hurdleConfigMap = null;
	/**
	 * The key is the scene name followed directly by the hurdle name, so "forest" and "2" give
	 * "forest2"; the value is that hurdle's round list.
	 */
	private static Map roundListMap = null;
	/**
	 * Maps each equipment name to its data after the difficulty adjustment.
	 */
	private static Map equipmentMap = new HashMap();
	private static int difficulty = 0;
	private static int difficultyMax = 30; // 最大的难度
	private static Map equipmentNumMap = new HashMap(); // 装备出现数量集合

	/**
	 * sceneList is kept and equipmentMap is emptied but not dropped. Nulling equipmentList alone
	 * is enough to make the next initData reload everything.
	 */
	public static void clear() {
		if (equipmentList != null) {
			equipmentList.clear();
			equipmentList = null;
		}
		if (hurdleConfigMap != null) {
			hurdleConfigMap.clear();
			hurdleConfigMap = null;
		}
		if (roundListMap != null) {
			roundListMap.clear();
			roundListMap = null;
		}
		if (equipmentMap != null) {
			equipmentMap.clear();
		}
		// 让下次加载时重新计算装备数据
		difficulty = 0;
	}

	public static EquipmentData getEqupmentData(String name) {
		initData();
		if (equipmentMap != null) {
			// The second initData reloads only when a cache is still null, so an unknown name
			// still returns null.
			if (!equipmentMap.containsKey(name)) {
				initData();
			}
			if (equipmentMap.containsKey(name)) {
				return (EquipmentData) equipmentMap.get(name);
			}
		}
		return null;
	}

	public static Round getRound(String sceneName, String hurdleName, int index) {
		initData();
		if (roundListMap != null) {
			if (!roundListMap.containsKey(sceneName + hurdleName)) {
				initData();
			}
			if (roundListMap.containsKey(sceneName + hurdleName)) {
				List roundList = (List) roundListMap.get(sceneName + hurdleName);
				if (roundList != null) {
					// index counts from 1, so index 1 reads the first round, and a value below 1
					// or past the list size throws. Callers get DiffcutyControl's result, not the
					// stored round.
					return DiffcutyControl.caculateRoundData((Round) roundList
							.get(index - 1), difficulty, equipmentNumMap);
				}
			}
		}
		return null;
	}

	public static List getSceneList() {
		initData();
		return sceneList;
	}

	/**
	 * name is a scene name. Returns that scene's hurdle count, or 0 for an unknown scene or a
	 * missing list.
	 */
	public static int hurdleSize(String name) {
		initData();
		if (hurdleConfigMap != null) {
			if (!hurdleConfigMap.containsKey(name)) {
				initData();
			}
			if (hurdleConfigMap.containsKey(name)) {
				HurdleConfig hurdleConfig = (HurdleConfig) hurdleConfigMap
						.get(name);
				if (hurdleConfig != null && hurdleConfig.getHurdleList() != null) {
					return hurdleConfig.getHurdleList().size();
				}
			}
		} else {
			initData();
		}
		return 0;
	}

	/**
	 * 加载所有的装备、场景、关卡和轮数据
	 * 
	 */
	public static void initData() {
		if (equipmentList == null || hurdleConfigMap == null
				|| roundListMap == null) {
			// Both maps are created before loading starts, so the closing setDifficulty call finds
			// hurdleConfigMap non-null and does not start a second load.
			hurdleConfigMap = new HashMap();
			roundListMap = new HashMap();
			// The names are gathered once and passed to every round file, so round entries can
			// only refer to equipment from the equipment file.
			List namesList = new ArrayList();
			equipmentList = AnalysisConfig.getEquipemntAll();
			if (equipmentList != null) {
				int size = equipmentList.size();
				for (int i = 0; i < size; i++) {
					EquipmentData equiData = (EquipmentData) equipmentList
							.get(i);
					String name = equiData.name;
					namesList.add(name);
				}
			}
			sceneList = AnalysisConfig.getSceneList();
			if (sceneList != null) {
				for (int i = 0; i < sceneList.size(); i++) {
					Scene scene = (Scene) sceneList.get(i);
					String name = scene.getName();
					HurdleConfig hurdleConfig = AnalysisConfig
							.getHurdleConfigList(name);
					if (hurdleConfig != null) {
						hurdleConfigMap.put(name, hurdleConfig);
						List hurdleList = hurdleConfig.getHurdleList();
						if (hurdleList != null && hurdleList.size() > 0) {
							int hurdleCount = hurdleList.size();
							for (int j = 0; j < hurdleCount; j++) {
								String strNumHurdle = ((HurdleOne) hurdleConfig
										.getHurdleList().get(j)).name;
								// The hurdle's name is also the name of its round file. A hurdle
								// or scene whose file fails to load is simply left out of the
								// maps.
								List roundList = AnalysisConfig.getRoundList(
										namesList, name, strNumHurdle);
								if (roundList != null) {
									roundListMap.put(name + strNumHurdle,
											roundList);
								}
							}
						}
					}
				}
			}
			// Each load starts at difficulty 1 out of 10. A load that has the equipment computes its
			// data anew, even when an earlier failed load left difficulty at 1.
			if (equipmentList != null) {
				difficulty = 0;
			}
			setDifficulty(1, 10);
		}
	}

	/**
	 * 返回关卡的轮数
	 * 
	 * @param sceneName
	 * @param hurdleName
	 * @return
	 */
	public static int roudsSize(String sceneName, String hurdleName) {
		// Works like hurdleSize, but counts the rounds stored under sceneName + hurdleName.
		initData();
		if (roundListMap != null) {
			if (!roundListMap.containsKey(sceneName + hurdleName)) {
				initData();
			}
			if (roundListMap.containsKey(sceneName + hurdleName)) {
				List roundList = (List) roundListMap.get(sceneName + hurdleName);
				if (roundList != null) {
					return roundList.size();
				}
			}
		} else {
			initData();
		}
		return 0;
	}

	/**
	 * levelMax feeds the per-equipment counts and is stored even when the level is unchanged. Both
	 * maps are updated by name and never cleared, so equipment that fails to convert keeps its
	 * earlier entry.
	 */
	public static void setDifficulty(int level, int levelMax) {
		if (difficulty != level) {
			// The config is loaded first, so its own pass at level 1 does not come after this one.
			if (hurdleConfigMap == null) {
				initData();
			}
			difficulty = level;
			// The adjustment changes the data in place, so each level starts from the config's own values.
			equipmentList = AnalysisConfig.getEquipemntAll();
			if (equipmentList == null) {
				initData();
				// The nested load's own pass at level 1 replaced this call's level.
				difficulty = level;
			}
			if (equipmentList != null) {
				for (int i = 0; i < equipmentList.size(); i++) {
					EquipmentData data = DiffcutyControl.caculateEqui(
							(EquipmentData) equipmentList.get(i), level);
					if (data != null) {
						equipmentMap.put(data.name, data);
						int equipmentNum = DiffcutyControl.caculateNum(data,
								levelMax);
						equipmentNumMap.put(data.name, equipmentNum);
					}
				}
			}
		}
		difficultyMax = levelMax;
	}

}
