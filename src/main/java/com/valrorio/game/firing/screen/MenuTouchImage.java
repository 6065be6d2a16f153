/*
 * Press feedback for the continue button. Touch down adds the screen's continuePressedImage to the
 * stage and touch up removes it.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valrorio.api.base.LogUtil;

final class MenuTouchImage extends Image {

	final MenuScreen screen;
	MenuTouchImage(MenuScreen screen, TextureRegion textureRegion) {
		super(textureRegion);
		this.screen = screen;
	}

	@Override
	public final boolean touchDown(float x, float y, int pointer) {
		screen.stage.addActor(screen.continuePressedImage);
		LogUtil.i("touchDown");
		// Returning true without calling super keeps this image receiving the touch up that
		// removes the overlay.
		return true;
	}

	@Override
	public final void touchUp(float x, float y, int pointer) {
		screen.stage.removeActor(screen.continuePressedImage);
		super.touchUp(x, y, pointer);
	}
}
