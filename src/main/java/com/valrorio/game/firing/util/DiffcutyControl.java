/*
 * Adjusts game data by difficulty: raises an equipment's stats in place for harder levels, turns a
 * lives total into a count by rounding up, and sets a round's duration from its total unit count.
 */
package com.valrorio.game.firing.util;

import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firing.structure.EquipmentData;
import com.valrorio.game.firing.structure.Round;
import com.valrorio.game.firing.structure.Round.EquiNum;

import java.util.List;
import java.util.Map;

public class DiffcutyControl {
	/**
	 * 根据难度等级对装备进行重新计算,难度由低到高
	 * 
	 * @param level 难度等级
	 */
	public static EquipmentData caculateEqui(EquipmentData equipment, int level) {
		if (equipment != null) {
			// Levels 3 and 2 change the passed object itself, so applying it twice stacks the
			// bonus; 1 and any other value leave it unchanged.
			switch (level) {
			// 困难模式 
			case 3:
				equipment.accuracy += 1000;
				equipment.moveSpeed += 1;
				equipment.attackInterval -= 200;
				equipment.attackValues += 2;
				break;
			// 无双模式
			case 2:
				equipment.accuracy += 500;
				equipment.attackInterval -= 100;
				equipment.attackValues += 1;
				break;
			// 普通模式
			case 1:	
			default:
				break;
			}
		}
		
		return equipment;
	}
	
	/** 计算出数目 **/
	public static int caculateNum(EquipmentData equip, int times) {
		int result = 0;
		
		// Ceiling division, with 30 as the divisor when times is 0; e.g. lives 95 and times 30
		// give 4.
		if(times == 0) {
			times = 30;
		}
		
		if(equip.lives % times > 0) {
			result = (equip.lives / times) + 1;
		} else {
			result = equip.lives / times;
		}
		
		return result;
	}

	/**
	 * 根据难度和此波的总人数计算此波次的时间
	 * 
	 * @param nanDu
	 *            当前游戏的难度
	 */
	public static Round caculateRoundData(Round round, int nanDu,
			Map normalMap) {
		long now = System.currentTimeMillis();
		LogUtil.i("开始加载计算波次的时间" + System.currentTimeMillis());
		List<Round.EquiNum> equis = round.getRoundList();
		int count = 0;

		// 获取此波的总人数
		if (equis != null) {
			int size = equis.size();
			int num = 0;

			for (int i = 0; i < size; i++) {
				Round.EquiNum equiNum = equis.get(i);
				num += equiNum.num;
			}
			count = num;
		}

		double factor = 1;
		switch (nanDu) {
		case 3:
			factor = 1.8;
			break;
		case 2:
			factor = 1.5;
			break;
		case 1:
		default:
			factor = 1.3;
			break;
		}

		// Higher difficulty takes a higher root of count, so time shrinks: count 27 at nanDu 3
		// gives about 9.8 s, and an empty or missing list gives 2 s.
		float second = (float) (Math.pow(count, 1 / factor) / 0.8 + 2);
		// 计算出大约的时间
		LogUtil.i("当前波次的时间：" + second + "  总人数= " + count
				+ "  花费时间=" + (System.currentTimeMillis() - now));
		int millisecond = (int) (second * 1000.0f);

		round.setSecendMillis(millisecond);
		return round;
	}
}
