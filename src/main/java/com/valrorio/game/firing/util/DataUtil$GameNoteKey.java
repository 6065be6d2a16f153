package com.valrorio.game.firing.util;

/**
 * readGameNoteData and writeGameNoteData must use the same constant per field. Changing a string
 * loses values saved under the old key.
 */
public class DataUtil$GameNoteKey {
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
	/**
	 * The stored key text differs from the field name; keep it, or saved values are no longer
	 * found.
	 */
	public static final String equipIndenty = "EQUIP_NAME";
	final DataUtil util;

	public DataUtil$GameNoteKey(DataUtil util) {
		this.util = util;
	}
}
