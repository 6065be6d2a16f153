package com.valrorio.game.firing.util;

/**
 * One accelerometer sample; mathView rounds x and y to two decimals.
 */
public class GravityUtil$Gravity {
	public float x, y, z;
	final GravityUtil util;

	public GravityUtil$Gravity(GravityUtil util) {
		this.util = util;

		x = 0.0f;
		y = 0.0f;
		z = 0.0f;
	}
}
