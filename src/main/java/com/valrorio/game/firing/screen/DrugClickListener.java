/*
 * Click handler that forwards every click to the fire screen's control object through useDrug,
 * without reading the actor or the click position.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class DrugClickListener implements ClickListener {

	final FireScreen screen;

	DrugClickListener(FireScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void click(final Actor actor, final float x, final float y) {

		this.screen.control.useDrug();
	}
}
