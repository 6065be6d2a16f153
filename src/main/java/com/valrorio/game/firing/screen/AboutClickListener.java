/*
 * Click handler that switches the game to a newly built AboutScreen each time it fires, through
 * the shared Firing.game instance.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.game.firemain.Firing;

final class AboutClickListener implements ClickListener {

	final MenuScreen screen;
	AboutClickListener(MenuScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void click(Actor actor, float x, float y) {
		Firing.game.setScreen(new AboutScreen());
	}
}
