/*
 * Scales a point in place by shared static factors, so changing scaleX or scaleY affects every
 * later call; for example, (100, 90) becomes about (60, 60).
 */
package com.valrorio.game.firing.util;

import com.badlogic.gdx.math.Vector2;

/**
 * 屏幕工具类
 */
public class ScreenUtil {

	/**
	 * 横向缩放系数
	 */
	public static float scaleX = 0.6F;

	/**
	 * 纵向缩放系数
	 */
	public static float scaleY = 0.6666667F;
	
	/**
	 * 按固定缩放系数换算坐标
	 */
	public static void getLocation(Vector2 point) {
		point.x *= scaleX;
		point.y *= scaleY;
	}

}
