/*
 * Press feedback for the beach scene button. It swaps the screen's beachImage between the
 * "beachpressed" and "beach" regions of the menu atlas as touch down, drag and up arrive, and logs
 * each event.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firing.config.Data;

final class BeachSceneImage extends Image {

	final SceneScreen screen;

	BeachSceneImage(SceneScreen screen, TextureRegion region) {
		super(region);
		this.screen = screen;
	}

	@Override
	public final boolean touchDown(float x, float y, int pointer) {
		screen.beachImage.setRegion(Data.LoadAtlasRegion("data/screen/menu", "beachpressed"));
		// super.touchDown is called only so its result can be logged. Returning true keeps this
		// image as the target of the later drag and up events.
		LogUtil.i("" + super.touchDown(x, y, pointer));
		return true;
	}

	@Override
	public final void touchDragged(float x, float y, int pointer) {
		screen.beachImage.setRegion(Data.LoadAtlasRegion("data/screen/menu", "beachpressed"));
		LogUtil.i("touchDragged");
		super.touchDragged(x, y, pointer);
	}

	@Override
	public final void touchUp(float x, float y, int pointer) {
		screen.beachImage.setRegion(Data.LoadAtlasRegion("data/screen/menu", "beach"));
		LogUtil.i("touchUp");
		super.touchUp(x, y, pointer);
	}
}
