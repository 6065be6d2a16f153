/*
 * An image that swaps the dialog's hardButton region to "difficultpressed" from data/screen/menu
 * on touch down and back to "difficult" on touch up. Image then does its normal touch handling.
 */
package com.valrorio.game.firing.screen.dialog;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valrorio.game.firing.config.Data;

final class DifficultImage extends Image {
    final DialogUtil dialogUtil;

    DifficultImage(DialogUtil dialogUtil, TextureRegion textureRegion) {
        super(textureRegion);
        this.dialogUtil = dialogUtil;
    }

    @Override
    public final boolean touchDown(float px, float py, int pointer) {
        dialogUtil.hardButton.setRegion(Data.LoadTextureRegion("data/screen/menu", "difficultpressed"));
        // Returns Image's own result, so the texture swap does not change whether the touch is
        // taken.
        return super.touchDown(px, py, pointer);
    }

    @Override
    public final void touchUp(float px, float py, int pointer) {
        dialogUtil.hardButton.setRegion(Data.LoadTextureRegion("data/screen/menu", "difficult"));
        super.touchUp(px, py, pointer);
    }
}
