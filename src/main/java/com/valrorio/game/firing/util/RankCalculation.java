/*
 * Integer division groups mrank by threes: 0–2 give rank 1, 3–5 give 2.
 */
package com.valrorio.game.firing.util;

public class RankCalculation {
	/** 计算出当前的军衔 **/
	public static int getRank(int mrank) {
		return ( mrank / 3 ) + 1;
	}
}
