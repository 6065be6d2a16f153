// Stand-in for libGDX's math.Vector2 (old API), written from this project's callers.
package com.badlogic.gdx.math;

public class Vector2 {
	public float x, y;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public String toString() {
		return "[" + x + ":" + y + "]";
	}
}
