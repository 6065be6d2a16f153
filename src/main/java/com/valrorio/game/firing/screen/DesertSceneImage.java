/*
 * Press feedback for the desert scene button. Touch down and drag set the screen's desertImage to
 * "desertpressed", and touch up restores "desert".
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valrorio.game.firing.config.Data;

final class DesertSceneImage extends Image {
	
	final SceneScreen screen;
	DesertSceneImage(SceneScreen screen, TextureRegion region) {
		super(region);
		this.screen = screen;
	}

	@Override
	public final boolean touchDown(float x, float y, int pointer) {
		screen.desertImage.setRegion(Data.LoadTextureRegion("data/screen/menu", "desertpressed"));
		// super.touchDown is never called here. Returning true keeps this image receiving the drag
		// and up events.
		return true;
	}

	@Override
	public final void touchDragged(float x, float y, int pointer) {
		screen.desertImage.setRegion(Data.LoadTextureRegion("data/screen/menu", "desertpressed"));
		super.touchDragged(x, y, pointer);
	}

	@Override
	public final void touchUp(float x, float y, int pointer) {
		screen.desertImage.setRegion(Data.LoadTextureRegion("data/screen/menu", "desert"));
		super.touchUp(x, y, pointer);
	}
}
