// Stand-in for libGDX's scenes.scene2d.ui.ClickListener (old API), written from this project's callers.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public interface ClickListener {
	/** The actor was pressed and released inside; x and y are local to it. */
	void click(Actor actor, float x, float y);
}
