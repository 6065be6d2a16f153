/*
 * Image for the normal difficulty choice that switches to the "putongpressed" region on touchDown
 * and back to "putong" on touchUp, then passes each event to Image.
 */
package com.valrorio.game.firing.screen.dialog;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valrorio.game.firing.config.Data;

final class NormalDifficultyButton extends Image {

	NormalDifficultyButton(final DialogUtil dialogUtil,TextureRegion textureRegion) {
		super(textureRegion);
		this.dialogUtil = dialogUtil;
	}

	final DialogUtil dialogUtil;

	  /**
	   * Changes the region through dialogUtil.normalButton, which addDifficulty sets to this
	   * instance.
	   */
	  @Override
	    public final boolean touchDown( final  float px,  final float py, final   int pointer) {
		  dialogUtil.normalButton.setRegion(Data.LoadTextureRegion("data/screen/menu","putongpressed"));
	        return super.touchDown(px, py, pointer);
	    }
	  
	  
	  @Override
	    public final void touchUp( final  float px,  final float py, final   int pointer) {
		  dialogUtil.normalButton.setRegion(Data.LoadTextureRegion("data/screen/menu","putong"));
		  super.touchUp(px, py, pointer);
	    }
}
