/*
 * Click handler that swaps the fire screen's gun image to the "gunbig" region from the load
 * textures, whatever was clicked and wherever.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.game.firing.config.Data;

final class GunBigClickListener implements ClickListener {

	final FireScreen	screen;

	GunBigClickListener(FireScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void click(final Actor actor, final float x, final float y) {
		this.screen.gunImage.setRegion(Data.LoadTextureRegion("data/screen/load", "gunbig"));
	}
}
