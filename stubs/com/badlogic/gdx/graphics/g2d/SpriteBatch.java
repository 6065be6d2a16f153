// Stand-in for libGDX's graphics.g2d.SpriteBatch (old API), written from this project's callers.
package com.badlogic.gdx.graphics.g2d;

/** Renders nothing. */
public class SpriteBatch {
	public void begin() {
	}

	public void end() {
	}
}
