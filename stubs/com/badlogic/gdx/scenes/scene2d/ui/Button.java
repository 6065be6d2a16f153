// Stand-in for libGDX's scenes.scene2d.ui.Button (old API), written from this project's callers.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.NinePatch;

/** Shows the down patch while pressed, the up patch otherwise; starts at the up patch's size. */
public class Button extends Widget {
	private final NinePatch up, down;
	private boolean pressed;

	public Button(NinePatch up, NinePatch down) {
		this.up = up;
		this.down = down;
		width = up.getTotalWidth();
		height = up.getTotalHeight();
	}

	public NinePatch getPatch() {
		return pressed ? down : up;
	}

	public boolean touchDown(float x, float y, int pointer) {
		pressed = super.touchDown(x, y, pointer);
		return pressed;
	}

	public void touchUp(float x, float y, int pointer) {
		pressed = false;
		super.touchUp(x, y, pointer);
	}
}
