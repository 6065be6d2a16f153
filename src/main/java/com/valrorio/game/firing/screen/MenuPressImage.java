package com.valrorio.game.firing.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Shows the start-game pressed overlay while touched. It is added on touch down, and on a drag
 * event when it is not shown yet, and removed on touch up.
 */
final class MenuPressImage extends Image {

	final MenuScreen screen;

	MenuPressImage(MenuScreen screen, TextureRegion textureRegion) {
		super(textureRegion);
		this.screen = screen;
	}

	@Override
	public final boolean touchDown(float x, float y, int pointer) {
		screen.stage.addActor(screen.startGamePressedImage);
		// Unlike MenuTouchImage, the return value of the base class is passed through.
		return super.touchDown(x, y, pointer);
	}

	@Override
	public final void touchDragged(float x, float y, int pointer) {
		if (screen.startGamePressedImage.parent == null)
			screen.stage.addActor(screen.startGamePressedImage);
		super.touchDragged(x, y, pointer);
	}

	@Override
	public final void touchUp(float x, float y, int pointer) {
		screen.stage.removeActor(screen.startGamePressedImage);
		super.touchUp(x, y, pointer);
	}
}
