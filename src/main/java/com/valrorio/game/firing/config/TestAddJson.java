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

/**
 * Builds a fixed sample configuration in code, stores it through AddConfig, and reads it back
 * through AnalysisConfig with logging.
 */
public class TestAddJson {

	/**
	 * Two hurdles, "1" and "2". Their num of 1 is overwritten by initOneData.
	 */
	public static HurdleConfig initHurdlesData() {
		HurdleConfig hurdles = new HurdleConfig();
		List<HurdleOne> hurdle = new ArrayList<HurdleOne>();
		HurdleOne one = new HurdleOne();
		one.name = "1";
		one.descripte = "rrrrr";
		one.num = 1;
		hurdle.add(one);
		HurdleOne one1 = new HurdleOne();
		one1.name = "2";
		one1.descripte = "nnnn";
		one1.num = 1;
		hurdle.add(one1);
		hurdles.setHurdleList(hurdle);
		return hurdles;
	}

	/**
	 * Five equipment entries in a fixed order. initRoundData relies on entry 0 being "old" and
	 * entry 1 being "young". width and heigth are the frame size used to split their sprite
	 * sheets.
	 */
	public static List initEquimentData() {
		List List = new ArrayList();
		EquipmentData equi = new EquipmentData();
		equi.accuracy = 1;
		equi.attackValues = 6;
		equi.defense = 3.0f;
		equi.lives = 15;
		equi.moveSpeed = 80.0f;
		equi.name = "old";
		equi.range = 340;
		equi.attackInterval = 1000;
		equi.gold = 10;
		equi.setKilled(true);
		equi.setZ(false);
		equi.width = 23;
		equi.heigth = 32;
		equi.starY = 330;
		equi.changeY = 200;
		equi.endY = 160;
		Round round=createRound(equi.name);
		equi.setRound(round);
		List.add(equi);
		EquipmentData equi1 = new EquipmentData();
		equi1.accuracy = 1;
		equi1.attackValues = 10;
		equi1.defense = 3.0f;
		equi1.lives = 20;
		equi1.moveSpeed = 100.0f;
		equi1.name = "young";
		equi1.range = 340;
		equi1.attackInterval = 700;
		equi1.gold = 15;
		equi1.setKilled(true);
		equi1.setZ(false);
		equi1.width = 23;
		equi1.heigth = 34;
		equi1.starY = 320;
		equi1.changeY = 200;
		equi1.endY = 160;
		Round round1=createRound(equi1.name);
		equi1.setRound(round1);
		List.add(equi1);
		
		EquipmentData e2 = new EquipmentData();
		e2.accuracy = 1;
		e2.attackValues = 10;
		e2.defense = 3.0f;
		e2.lives = 20;
		e2.moveSpeed = 100.0f;
		e2.name = "bu";
		e2.range = 340;
		e2.attackInterval = 700;
		e2.gold = 15;
		e2.setKilled(true);
		e2.setZ(false);
		e2.width = 36;
		e2.heigth = 71;
		e2.starY = 320;
		e2.changeY = 200;
		e2.endY = 160;
		Round round2=createRound(e2.name);
		e2.setRound(round2);
		List.add(e2);
		EquipmentData e3 = new EquipmentData();
		e3.accuracy = 1;
		e3.attackValues = 10;
		e3.defense = 3.0f;
		e3.lives = 20;
		e3.moveSpeed = 100.0f;
		e3.name = "boy";
		e3.range = 340;
		e3.attackInterval = 700;
		e3.gold = 15;
		e3.setKilled(true);
		e3.setZ(false);
		e3.width = 24;
		e3.heigth = 32;
		e3.starY = 320;
		e3.changeY = 200;
		e3.endY = 160;
		Round round3=createRound(e3.name);
		e3.setRound(round3);
		List.add(e3);
		EquipmentData e5 = new EquipmentData();
		e5.accuracy = 1;
		e5.attackValues = 10;
		e5.defense = 3.0f;
		e5.lives = 20;
		e5.moveSpeed = 50.0f;
		e5.name = "san";
		e5.range = 340;
		e5.attackInterval = 700;
		e5.gold = 15;
		// "san" is the only entry with setKilled(false).
		e5.setKilled(false);
		e5.setZ(false);
		e5.width = 81;
		e5.heigth = 159;
		e5.starY = 320;
		e5.changeY = 200;
		e5.endY = 160;
		Round round5=createRound(e5.name);
		e5.setRound(round5);
		List.add(e5);
		
		return List;
	}

	public static List initSceneData() {
		List sceneList = new ArrayList();
		Scene scene = new Scene();
		scene.setDes("eeeeee");
		scene.setName("scene1");
		sceneList.add(scene);
		LogUtil.i("add scene " + scene.getName());
		Scene scene1 = new Scene();
		scene1.setDes("rrrrr");
		scene1.setName("scene2");
		sceneList.add(scene1);
		LogUtil.i("add scene " + scene1.getName() + "  scene  "
				+ scene.getName() + " " + sceneList.size());
		return sceneList;
	}

	/**
	 * Needs at least two equipment entries. Builds two rounds: 5 + 7 = 12 units, then 10 + 14 = 24
	 * units.
	 */
	public static List initRoundData(List list) {
		List rounds = new ArrayList();
		Round round = new Round();
		List listA = new ArrayList();
		EquiNum equiNum = new EquiNum();
		EquipmentData equiA = (EquipmentData) list.get(0);
		equiNum.name = equiA.getName();
		equiNum.num = 5;
		listA.add(equiNum);
		EquiNum equiNum1 = new EquiNum();
		EquipmentData equiB = (EquipmentData) list.get(1);
		equiNum1.name = equiB.getName();
		equiNum1.num = 7;
		listA.add(equiNum1);
		round.setRoundList(listA);
		rounds.add(round);
		Round round1 = new Round();
		List listB = new ArrayList();
		EquiNum equiNum2 = new EquiNum();
		EquipmentData equiA2 = (EquipmentData) list.get(0);
		equiNum2.name = equiA2.getName();
		equiNum2.num = 10;
		listB.add(equiNum2);
		EquiNum equiNum12 = new EquiNum();
		EquipmentData equiB1 =  (EquipmentData) list.get(1);
		equiNum12.name = equiB1.getName();
		equiNum12.num = 14;
		listB.add(equiNum12);
		round1.setRoundList(listB);
		
		rounds.add(round1);
		return rounds;
	}

	/**
	 * The same equipment list feeds the rounds of every hurdle in every scene. Each scene gets a
	 * freshly built hurdle config.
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
				List oneHurdle = hurdle.getHurdleList();
				int size1 = oneHurdle.size();
				for (int j = 0; j < size1; j++) {
					HurdleOne hurdleOne = (HurdleOne) oneHurdle
							.get(j);
					List round = TestAddJson.initRoundData(list);
					AddConfig.addRoundList(round, scene.getName(),hurdleOne.name);
					// After the rounds are stored, num becomes the round count, which is 2 here.
					// The hurdle config is stored after the loop so it carries these counts.
					hurdleOne.num = round.size();
				}
				AddConfig.addHurdleConfigList(scene.getName(), hurdle);
			}
		}
	}
	
	/**
	 * "young" changes into 3 "old" and "old" into 2 "young". Every other name gets a null round
	 * and never changes.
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
	 * Collects the equipment names because getRoundList takes them. Reads the rounds of the first
	 * scene's first hurdle.
	 */
	public static void readOneData() {

		List list=new ArrayList();
		
		List list2 = AnalysisConfig.getEquipemntAll();
		if (list2 != null) {
			for (int i = 0; i < list2.size(); i++) {
				LogUtil.i("EquipmentData " + i + " name="
						+ ((EquipmentData) list2.get(i)).name);
				LogUtil.i("EquipmentData" + i + "  lives="
						+ ((EquipmentData) list2.get(i)).lives);
				list.add(((EquipmentData) list2.get(i)).name);
			}
			
		}
		LogUtil.i("111111111111111111111111111111111111\n");
		List list3 = AnalysisConfig.getSceneList();
		if (list3 != null) {
			for (int i = 0; i < list3.size(); i++) {
				LogUtil.i("Scene" + i + "  name="
						+ ((Scene) list3.get(i)).getName());
				LogUtil.i("Scene" + i + "  des="
						+ ((Scene) list3.get(i)).getDes());
			}
		}
		LogUtil.i("222222222222222222222222222222222222222\n");
		if (list3 == null || list3.isEmpty()) {
			return;
		}

		HurdleConfig hurdle = AnalysisConfig.getHurdleConfigList(((Scene) list3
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
		List round = AnalysisConfig.getRoundList(list, ((Scene) list3
				.get(0)).getName(), ((HurdleOne) hurdle.getHurdleList()
				.get(0)).name);
		if (round != null) {
			LogUtil.i("round size=" + round.size() + "  seze="
					+ ((Round) round.get(0)).getRoundList().size());
		}
	}

	public static void main(String[] args) {

	}

}
