/*
 * Image for the fire screen's cannon button that sets the cannonButton region to "paopressed" on
 * touch down and back to "pao" on touch up, then hands each event to Image.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valrorio.game.firing.config.Data;

final class PaoButtonImage extends Image {

	final FireScreen	screen;

	PaoButtonImage(FireScreen screen, TextureRegion region) {
		super(region);
		this.screen = screen;
	}

	@Override
	public final boolean touchDown(final float x, final float y, final int pointer) {

		this.screen.cannonButton.setRegion(Data.LoadAtlasRegion("data/screen/load", "paopressed"));
		// Image's touchDown result is returned unchanged.
		return super.touchDown(x, y, pointer);
	}

	@Override
	public final void touchUp(final float x, final float y, final int pointer) {

		this.screen.cannonButton.setRegion(Data.LoadAtlasRegion("data/screen/load", "pao"));
		super.touchUp(x, y, pointer);
	}
}
