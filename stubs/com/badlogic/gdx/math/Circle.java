// Stand-in for libGDX's math.Circle (old API), written from this project's callers.
package com.badlogic.gdx.math;

public class Circle {
	public float x, y, radius;

	public Circle(Vector2 centre, float radius) {
		this.x = centre.x;
		this.y = centre.y;
		this.radius = radius;
	}

	/** True when the point lies inside or on the circle. */
	public boolean contains(float px, float py) {
		float dx = px - x, dy = py - y;
		return dx * dx + dy * dy <= radius * radius;
	}
}
