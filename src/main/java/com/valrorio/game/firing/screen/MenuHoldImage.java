/*
 * Image on the menu screen that shows the help pressed overlay while it is held. Touch down adds
 * gameHelpPressedImage to the stage and touch up removes it.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valrorio.api.base.LogUtil;

final class MenuHoldImage extends Image {
	
	final MenuScreen	screen;
	
	MenuHoldImage(MenuScreen screen, TextureRegion region) {
		super(region);
		this.screen = screen;
	}
	
	@Override
	public final boolean touchDown(final float x, final float y, final int pointer) {
		
		LogUtil.i("touch down");
		this.screen.stage.addActor(this.screen.gameHelpPressedImage);
		// super.touchDown runs twice here, once for the log and once for the value returned.
		LogUtil.i("status=" + super.touchDown(x, y, pointer));
		return super.touchDown(x, y, pointer);
	}
	
	@Override
	public final void touchUp(final float x, final float y, final int pointer) {
		
		LogUtil.i("touch up");
		this.screen.stage.removeActor(this.screen.gameHelpPressedImage);
		super.touchUp(x, y, pointer);
	}
}
