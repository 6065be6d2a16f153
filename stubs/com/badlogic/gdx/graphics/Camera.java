// Stand-in for libGDX's graphics.Camera (old API), written from this project's callers.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Vector3;

/** The view: its centre and the size of the visible area, read live (no update() needed). */
public class Camera {
	public final Vector3 position = new Vector3();
	public float viewportWidth;
	public float viewportHeight;
}
