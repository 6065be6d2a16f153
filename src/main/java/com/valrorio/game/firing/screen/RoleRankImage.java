/*
 * Press feedback for a role button. Touch down adds the screen's manPressedImage to the stage and
 * touch up removes it.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valrorio.api.base.LogUtil;

final class RoleRankImage extends Image {

	final RoleScreen screen;

	RoleRankImage(RoleScreen screen, TextureRegion region) {
		super(region);
		this.screen = screen;
	}

	@Override
	public final boolean touchDown(float x, float y, int pointer) {
		screen.stage.addActor(screen.manPressedImage);
		// super.touchDown runs only for the log. Returning true keeps the following touch up
		// routed here, so the overlay is removed.
		LogUtil.i(" rankImage status=" + super.touchDown(x, y, pointer));
		return true;
	}

	@Override
	public final void touchUp(float x, float y, int pointer) {
		screen.stage.removeActor(screen.manPressedImage);
		super.touchUp(x, y, pointer);
	}
}
