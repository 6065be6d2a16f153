/*
 * Handles the close button of the settings panel. It removes the stage actor named "setting", sets
 * FireScreen.isRun back to true and stops catching the back key, then plays the button click
 * sound.
 */
package com.valrorio.game.firing.screen.dialog;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.screen.FireScreen;

final class CloseSettingListener implements ClickListener {
    final DialogUtil dialogUtil;

    CloseSettingListener(DialogUtil dialogUtil) {
        this.dialogUtil = dialogUtil;
    }

    @Override
    public final void click(Actor actor, float px, float py) {
        /** 设置项 */
        //设置项的 关闭按钮
        Actor find = dialogUtil.stage.findActor("setting");
        // When no actor named "setting" is on the stage, the screen state is left as it is, but
        // the click sound below still plays.
        if(find != null) {
            dialogUtil.stage.removeActor(find);
            FireScreen.isRun = true;
            Gdx.input.setCatchBackKey(false);
        }
        if(Firing.music != null) {
            Firing.music.clickButton();
        }

    }
}
