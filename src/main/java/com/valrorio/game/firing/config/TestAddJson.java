/*
 * Builds a hard-coded sample configuration and round-trips it through the config store.
 * initOneData writes five equipment entries, two scenes, two hurdles per scene and two rounds per
 * hurdle through AddConfig. readOneData reads the equipment, the scenes, and the first scene's
 * first hurdle back through AnalysisConfig and logs them. Equipment must be added first, because
 * the rounds refer to equipment by name and readOneData passes those names to getRoundList.
 */
package com.valrorio.game.firing.config;

import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firing.structure.EquipmentData;
import com.valrorio.game.firing.structure.HurdleConfig;
import com.valrorio.game.firing.structure.HurdleConfig.HurdleOne;
import com.valrorio.game.firing.structure.Round;
import com.valrorio.game.firing.structure.Round.EquiNum;
import com.valrorio.game.firing.structure.Scene;

import java.util.ArrayList;
import java.util.List;

public class TestAddJson {

	/**
	 * Returns a new object on each call, so each scene gets its own hurdle list. The num of 1 is a
	 * placeholder that initOneData replaces with the round count.
	 */
	public static HurdleConfig initHurdlesData() {
		HurdleConfig hurdles = new HurdleConfig();
		List<HurdleOne> hurdle = new ArrayList<HurdleOne>();
		HurdleOne one = new HurdleOne();
		one.name = "1";
		one.descripte = "rrrrr";
		one.num = 1;
		hurdle.add(one);
		HurdleOne two = new HurdleOne();
		two.name = "2";
		two.descripte = "nnnn";
		two.num = 1;
		hurdle.add(two);
		hurdles.setHurdleList(hurdle);
		return hurdles;
	}

	/**
	 * Order matters: initRoundData reads indexes 0 and 1, which are "old" and "young" here. width
	 * and heigth are the frame sizes that Data.LoadEquipmentRegions uses to split the sprite
	 * sheets.
	 */
	public static List initEquimentData() {
		List list = new ArrayList();
		EquipmentData old = new EquipmentData();
		old.accuracy = 1;
		old.attackValues = 6;
		old.defense = 3.0f;
		old.lives = 15;
		old.moveSpeed = 80.0f;
		old.name = "old";
		old.range = 340;
		old.attackInterval = 1000;
		old.gold = 10;
		old.setKilled(true);
		old.setZ(false);
		old.width = 23;
		old.heigth = 32;
		old.starY = 330;
		old.changeY = 200;
		old.endY = 160;
		// createRound gives "old" a round of 2 "young" and "young" a round of 3 "old"; the other
		// three entries get a null round.
		Round oldRound=createRound(old.name);
		old.setRound(oldRound);
		list.add(old);
		EquipmentData young = new EquipmentData();
		young.accuracy = 1;
		young.attackValues = 10;
		young.defense = 3.0f;
		young.lives = 20;
		young.moveSpeed = 100.0f;
		young.name = "young";
		young.range = 340;
		young.attackInterval = 700;
		young.gold = 15;
		young.setKilled(true);
		young.setZ(false);
		young.width = 23;
		young.heigth = 34;
		young.starY = 320;
		young.changeY = 200;
		young.endY = 160;
		Round youngRound=createRound(young.name);
		young.setRound(youngRound);
		list.add(young);
		
		EquipmentData bu = new EquipmentData();
		bu.accuracy = 1;
		bu.attackValues = 10;
		bu.defense = 3.0f;
		bu.lives = 20;
		bu.moveSpeed = 100.0f;
		bu.name = "bu";
		bu.range = 340;
		bu.attackInterval = 700;
		bu.gold = 15;
		bu.setKilled(true);
		bu.setZ(false);
		bu.width = 36;
		bu.heigth = 71;
		bu.starY = 320;
		bu.changeY = 200;
		bu.endY = 160;
		Round buRound=createRound(bu.name);
		bu.setRound(buRound);
		list.add(bu);
		EquipmentData boy = new EquipmentData();
		boy.accuracy = 1;
		boy.attackValues = 10;
		boy.defense = 3.0f;
		boy.lives = 20;
		boy.moveSpeed = 100.0f;
		boy.name = "boy";
		boy.range = 340;
		boy.attackInterval = 700;
		boy.gold = 15;
		boy.setKilled(true);
		boy.setZ(false);
		boy.width = 24;
		boy.heigth = 32;
		boy.starY = 320;
		boy.changeY = 200;
		boy.endY = 160;
		Round boyRound=createRound(boy.name);
		boy.setRound(boyRound);
		list.add(boy);
		EquipmentData san = new EquipmentData();
		san.accuracy = 1;
		san.attackValues = 10;
		san.defense = 3.0f;
		san.lives = 20;
		san.moveSpeed = 50.0f;
		san.name = "san";
		san.range = 340;
		san.attackInterval = 700;
		san.gold = 15;
		san.setKilled(false);
		san.setZ(false);
		san.width = 81;
		san.heigth = 159;
		san.starY = 320;
		san.changeY = 200;
		san.endY = 160;
		Round sanRound=createRound(san.name);
		san.setRound(sanRound);
		list.add(san);
		
		return list;
	}

	/**
	 * Two scenes, "scene1" and "scene2", whose names become the keys for the hurdle and round data
	 * stored by initOneData.
	 */
	public static List initSceneData() {
		List sceneList = new ArrayList();
		Scene firstScene = new Scene();
		firstScene.setDes("eeeeee");
		firstScene.setName("scene1");
		sceneList.add(firstScene);
		LogUtil.i("add scene " + firstScene.getName());
		Scene secondScene = new Scene();
		secondScene.setDes("rrrrr");
		secondScene.setName("scene2");
		sceneList.add(secondScene);
		LogUtil.i("add scene " + secondScene.getName() + "  scene  "
				+ firstScene.getName() + " " + sceneList.size());
		return sceneList;
	}

	/**
	 * Needs at least two entries, and both rounds refer to the first two. Round one holds 5 of the
	 * first and 7 of the second, which LoadWaveInfo expands into 12 names. Round two holds 10 and
	 * 14, or 24 names.
	 */
	public static List initRoundData(List list) {
		List rounds = new ArrayList();
		Round firstRound = new Round();
		List listA = new ArrayList();
		EquiNum firstNumA = new EquiNum();
		EquipmentData equiA = (EquipmentData) list.get(0);
		firstNumA.name = equiA.getName();
		firstNumA.num = 5;
		listA.add(firstNumA);
		EquiNum firstNumB = new EquiNum();
		EquipmentData equiB = (EquipmentData) list.get(1);
		firstNumB.name = equiB.getName();
		firstNumB.num = 7;
		listA.add(firstNumB);
		firstRound.setRoundList(listA);
		rounds.add(firstRound);
		Round secondRound = new Round();
		List listB = new ArrayList();
		EquiNum secondNumA = new EquiNum();
		EquipmentData secondEquiA = (EquipmentData) list.get(0);
		secondNumA.name = secondEquiA.getName();
		secondNumA.num = 10;
		listB.add(secondNumA);
		EquiNum secondNumB = new EquiNum();
		EquipmentData secondEquiB =  (EquipmentData) list.get(1);
		secondNumB.name = secondEquiB.getName();
		secondNumB.num = 14;
		listB.add(secondNumB);
		secondRound.setRoundList(listB);
		
		rounds.add(secondRound);
		return rounds;
	}

	/**
	 * Stores the equipment, then the scenes, then for each scene and hurdle a fresh pair of rounds
	 * under the scene name and hurdle name, and finally the scene's hurdle config.
	 */
	public static void initOneData() {
		List list = TestAddJson.initEquimentData();
		AddConfig.addEquipemntAll(list);
		List sceneList = TestAddJson.initSceneData();
		AddConfig.addSceneList(sceneList);
		if(sceneList!=null){
			int size = sceneList.size();
			for (int i = 0; i < size; i++) {
				Scene scene = (Scene) sceneList.get(i);
				HurdleConfig hurdle = TestAddJson
						.initHurdlesData();
				List hurdleList = hurdle.getHurdleList();
				int hurdleCount = hurdleList.size();
				for (int j = 0; j < hurdleCount; j++) {
					HurdleOne hurdleOne = (HurdleOne) hurdleList
							.get(j);
					List rounds = TestAddJson.initRoundData(list);
					AddConfig.addRoundList(rounds, scene.getName(),hurdleOne.name);
					// num becomes 2 before addHurdleConfigList runs after the loop, so the stored
					// hurdle config records two rounds for each hurdle.
					hurdleOne.num = rounds.size();
				}
				AddConfig.addHurdleConfigList(scene.getName(), hurdle);
			}
		}
	}
	
	/**
	 * Returns null for any name other than "young" or "old".
	 */
	private static Round createRound(String name)
	{
		List listA = null;
		if(name.equals("young"))
		{
			listA = new ArrayList();
			EquiNum equiNum = new EquiNum();
			equiNum.name = "old";
			equiNum.num = 3;
			listA.add(equiNum);
		}
		else if(name.equals("old"))
		{
			listA = new ArrayList();
			EquiNum equiNum = new EquiNum();
			equiNum.name = "young";
			equiNum.num = 2;
			listA.add(equiNum);
		}
		
		Round result=null;
		if(listA!=null)
		{
			result=new Round();
			result.setRoundList(listA);
		}
		return result;
	}
	

	/**
	 * Collects the equipment names to pass to getRoundList. It stops early when there are no
	 * scenes or the first scene has no hurdle config. Only the first scene's first hurdle has its
	 * rounds read back.
	 */
	public static void readOneData() {

		List names=new ArrayList();
		
		List equipments = AnalysisConfig.getEquipemntAll();
		if (equipments != null) {
			for (int i = 0; i < equipments.size(); i++) {
				LogUtil.i("EquipmentData " + i + " name="
						+ ((EquipmentData) equipments.get(i)).name);
				LogUtil.i("EquipmentData" + i + "  lives="
						+ ((EquipmentData) equipments.get(i)).lives);
				names.add(((EquipmentData) equipments.get(i)).name);
			}
			
		}
		LogUtil.i("111111111111111111111111111111111111\n");
		List scenes = AnalysisConfig.getSceneList();
		if (scenes != null) {
			for (int i = 0; i < scenes.size(); i++) {
				LogUtil.i("Scene" + i + "  name="
						+ ((Scene) scenes.get(i)).getName());
				LogUtil.i("Scene" + i + "  des="
						+ ((Scene) scenes.get(i)).getDes());
			}
		}
		LogUtil.i("222222222222222222222222222222222222222\n");
		if (scenes == null || scenes.isEmpty()) {
			return;
		}

		HurdleConfig hurdle = AnalysisConfig.getHurdleConfigList(((Scene) scenes
				.get(0)).getName());
		if (hurdle != null) {
			System.err.println("hurdleConfig name="
					+ ((HurdleOne) hurdle.getHurdleList().get(0))
							.name);
		}
		LogUtil.i("44444444444444444444444444444444444444\n");
		if (hurdle == null) {
			return;
		}
		LogUtil.i(((HurdleOne) hurdle.getHurdleList().get(0))
				.name
				+ "=and="
				+ ((HurdleOne) hurdle.getHurdleList().get(0))
						.name);
		List rounds = AnalysisConfig.getRoundList(names, ((Scene) scenes
				.get(0)).getName(), ((HurdleOne) hurdle.getHurdleList()
				.get(0)).name);
		if (rounds != null) {
			LogUtil.i("round size=" + rounds.size() + "  seze="
					+ ((Round) rounds.get(0)).getRoundList().size());
		}
	}

	public static void main(String[] args) {

	}

}
