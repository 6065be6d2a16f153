// Stand-in for libGDX's math.Vector3 (old API), written from this project's callers.
package com.badlogic.gdx.math;

public class Vector3 {
	public float x, y, z;

	public Vector3 set(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
		return this;
	}

	public String toString() {
		return "[" + x + ":" + y + ":" + z + "]";
	}
}
