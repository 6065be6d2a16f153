/*
 * Image for the easy difficulty choice that switches to the "easypressed" region on touchDown and
 * back to "easy" on touchUp, then passes each event to Image.
 */
package com.valrorio.game.firing.screen.dialog;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valrorio.game.firing.config.Data;

final class EasyDifficultyButton extends Image {

	EasyDifficultyButton(final DialogUtil dialogUtil,TextureRegion textureRegion) {
		super(textureRegion);
		this.dialogUtil = dialogUtil;
	}

	final DialogUtil dialogUtil;

	  /**
	   * Changes the region through dialogUtil.easyButton, which addDifficulty sets to this
	   * instance.
	   */
	  @Override
	    public final boolean touchDown( final  float px,  final float py, final   int pointer) {
		  dialogUtil.easyButton.setRegion(Data.LoadAtlasRegion("data/screen/menu","easypressed"));
	        return super.touchDown(px, py, pointer);
	    }
	  
	  
	  @Override
	    public final void touchUp( final  float px,  final float py, final   int pointer) {
		  dialogUtil.easyButton.setRegion(Data.LoadTextureRegion("data/screen/menu","easy"));
		  super.touchUp(px, py, pointer);
	    }
}
