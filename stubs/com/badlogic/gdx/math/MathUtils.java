// Stand-in for libGDX's math.MathUtils (old API), written from this project's callers.
package com.badlogic.gdx.math;

import java.util.Random;

public class MathUtils {
	public static Random random = new Random();

	/** A whole number from start to end, both included. */
	public static int random(int start, int end) {
		return start + random.nextInt(end - start + 1);
	}

	/** A number from start (included) to end (excluded). */
	public static float random(float start, float end) {
		return start + random.nextFloat() * (end - start);
	}
}
