/*
 * Static holder for the item currently selected in the shop. conver(type) fills every field from
 * ControlData counts and Android string resources. saveData(amount) adds to the matching
 * ControlData count, then calls conver again so nowNum and num show the new total. All state is
 * static and shared, so only one selection exists at a time.
 */
package com.valrorio.game.firing.screen;

import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firemain.R;
import com.valrorio.game.firing.control.ControlData;

final class PropsState {

	/**
	 * These defaults point at shells, but the strings stay empty and the numbers stay zero until
	 * conver is first called.
	 */
	public static int propsType = ControlData.SHELLES;
	public static String propsName = "";
	public static String propsImgName = "";
	public static int nowNum = 0;
	public static String quantifier = "";
	public static int price = 0;
	public static String dataUtilKey = "";
	public static int num = 0;
	
	private PropsState() {}
	
	public static void conver(int newPropsType) {
		propsType = newPropsType;
		String shells = "";
		String shells_amount = "";
		String drug = "";
		String drug_amount = "";
		String call = "";
		String call_amount = "";
		// When Firing.window is true, the Android resource lookups are skipped and the names and
		// quantifiers set below stay empty strings.
		if (!Firing.window) {
			shells = Firing.mActivity.getResources().getString(R.string.shells);
			shells_amount = Firing.mActivity.getResources().getString(R.string.shells_amount);
			drug = Firing.mActivity.getResources().getString(R.string.stone);
			drug_amount = Firing.mActivity.getResources().getString(R.string.stone_amount);
			call = Firing.mActivity.getResources().getString(R.string.call);
			call_amount = Firing.mActivity.getResources().getString(R.string.call_amount);
		}
		// For example, conver(ControlData.SUMMON) sets price 2000, dataUtilKey "CALL", and both
		// nowNum and num to ControlData.summonNum. Shells and drug each cost 500.
		switch (newPropsType) {
		case ControlData.SHELLES:
			propsName = shells;
			propsImgName = "shells";
			nowNum = ControlData.shellsNum;
			quantifier = shells_amount;
			price = 500;
			dataUtilKey = "CONNAON_NUM";
			num = ControlData.shellsNum;
			break;
		case ControlData.DRUG:
			propsName = drug;
			propsImgName = "drug";
			nowNum = ControlData.drugNum;
			quantifier = drug_amount;
			price = 500;
			dataUtilKey = "MEDICINE_NUM";
			num = ControlData.drugNum;
			break;
		case ControlData.SUMMON:
			propsName = call;
			propsImgName = "summon";
			nowNum = ControlData.summonNum;
			quantifier = call_amount;
			price = 2000;
			dataUtilKey = "CALL";
			num = ControlData.summonNum;
			break;
		// An unknown type gets the shells values, while propsType keeps the unknown value passed
		// in.
		default:
			propsName = shells;
			propsImgName = "shells";
			nowNum = ControlData.shellsNum;
			quantifier = shells_amount;
			price = 500;
			dataUtilKey = "CONNAON_NUM";
			num = ControlData.shellsNum;
			break;
		}
	}
	
	/**
	 * 保存数据
	 * */
	public static void saveData(int amount) {
		// The same fallback applies here: an unknown propsType adds to shellsNum. For example,
		// with propsType DRUG and drugNum 3, saveData(5) gives drugNum 8, and the conver call then
		// sets nowNum and num to 8. amount is added as given, so a negative value lowers the
		// count.
		switch (PropsState.propsType) {
		case ControlData.SHELLES:
			ControlData.shellsNum += amount;
			break;
		case ControlData.DRUG:
			ControlData.drugNum += amount;
			break;
		case ControlData.SUMMON:
			ControlData.summonNum += amount;
			break;
		default:
			ControlData.shellsNum += amount;
			break;
		}
		// 刷新自变量
		conver(PropsState.propsType);
	}
}
