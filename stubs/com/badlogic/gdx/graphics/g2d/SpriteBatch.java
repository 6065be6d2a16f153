// Stand-in for libGDX's graphics.g2d.SpriteBatch (old API), written from this project's callers.
package com.badlogic.gdx.graphics.g2d;

/** Renders nothing; the texts drawn in the current frame are kept for whoever reads the screen. */
public class SpriteBatch {
	public static final java.util.List<String> drawnTexts = new java.util.ArrayList<String>();

	/**
	 * This does nothing; libGDX's begin also throws when end was not called first.
	 */
	public void begin() {
	}

	public void end() {
	}

	public void dispose() {
	}
}
