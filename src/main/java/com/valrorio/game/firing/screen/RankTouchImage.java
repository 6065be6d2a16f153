/*
 * Image on the menu screen that shows the rank pressed overlay, adding gameRankPressedImage to the
 * stage on touch down and removing it on touch up.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valrorio.api.base.LogUtil;

final class RankTouchImage extends Image {
	
	final MenuScreen	screen;
	
	RankTouchImage(MenuScreen screen, TextureRegion region) {
		super(region);
		this.screen = screen;
	}
	
	@Override
	public final boolean touchDown(final float x, final float y, final int pointer) {
		
		this.screen.stage.addActor(this.screen.gameRankPressedImage);
		LogUtil.i(" rankImage status=" + super.touchDown(x, y, pointer));
		// Returns true whatever super.touchDown gave; that value only reaches the log.
		return true;
	}
	
	@Override
	public final void touchUp(final float x, final float y, final int pointer) {
		
		this.screen.stage.removeActor(this.screen.gameRankPressedImage);
		super.touchUp(x, y, pointer);
	}
}
