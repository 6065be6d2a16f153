// Stand-in for libGDX's scenes.scene2d.ui.Widget (old API), written from this project's callers.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A UI actor. With a click listener set, touchDown keeps the touch and a release inside the actor
 * fires the listener.
 */
public class Widget extends Actor {
	private ClickListener clickListener;

	public void setClickListener(ClickListener listener) {
		clickListener = listener;
	}

	public boolean touchDown(float x, float y, int pointer) {
		return clickListener != null;
	}

	public void touchUp(float x, float y, int pointer) {
		if (clickListener != null && hit(x, y) != null)
			clickListener.click(this, x, y);
	}

	/** Layout follows width, height and region directly here; nothing to redo. */
	public void invalidate() {
	}
}
