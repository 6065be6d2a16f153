/*
 * Image for the fire screen's setting button that shows the "settingpressed" region while touched
 * and restores "setting" on touch up. Each event is still passed on to Image's own handling, and
 * its touchDown result is returned.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valrorio.game.firing.config.Data;

final class SettingButtonImage extends Image {

	final FireScreen	screen;

	SettingButtonImage(FireScreen screen, TextureRegion region) {
		super(region);
		this.screen = screen;
	}

	@Override
	public final boolean touchDown(final float x, final float y, final int pointer) {

		this.screen.settingButton.setRegion(Data.LoadAtlasRegion("data/screen/load", "settingpressed"));

		return super.touchDown(x, y, pointer);
	}

	@Override
	public final void touchUp(final float x, final float y, final int pointer) {

		this.screen.settingButton.setRegion(Data.LoadAtlasRegion("data/screen/load", "setting"));

		super.touchUp(x, y, pointer);
	}
}
