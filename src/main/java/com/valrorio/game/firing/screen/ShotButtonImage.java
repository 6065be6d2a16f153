/*
 * Image for the fire button. Touch down attacks at the camera position, sets isAttacking and shows
 * "shotpressed", and touch up clears isAttacking and restores "shot".
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firing.config.Data;

final class ShotButtonImage extends Image {

	final FireScreen	screen;

	ShotButtonImage(FireScreen screen, TextureRegion region) {
		super(region);
		this.screen = screen;
	}

	@Override
	public final boolean touchDown(final float x, final float y, final int pointer) {
		LogUtil.i("touch down");
		this.screen.control.attack(this.screen.camera.position.x, this.screen.camera.position.y);
		this.screen.isAttacking = true;
		this.screen.shotButton.setRegion(Data.LoadAtlasRegion("data/screen/load", "shotpressed"));
		// Returns true without calling Image's touchDown, so each press calls attack once here,
		// and isAttacking stays set until touchUp clears it.
		return true;
	}

	@Override
	public final void touchUp(final float x, final float y, final int pointer) {
		this.screen.isAttacking = false;
		this.screen.shotButton.setRegion(Data.LoadAtlasRegion("data/screen/load", "shot"));
		super.touchUp(x, y, pointer);
	}
}
