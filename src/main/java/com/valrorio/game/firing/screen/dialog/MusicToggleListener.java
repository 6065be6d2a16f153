/*
 * Toggles music. It flips dialogUtil.musicOn, swaps the button between "optionpressed" and
 * "optionborder", tells Firing.music the new play state and saves it under MUSIC_SWITCH.
 */
package com.valrorio.game.firing.screen.dialog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.config.Data;
import com.valrorio.game.firing.util.DataUtil;

final class MusicToggleListener implements ClickListener {
    final DialogUtil dialogUtil;

    MusicToggleListener(DialogUtil dialogUtil) {
        this.dialogUtil = dialogUtil;
    }

    @Override
    public final void click(Actor actor, float px, float py) {
        dialogUtil.musicOn = !dialogUtil.musicOn;
        // The click sound plays only when switching on. Switching off makes no sound, unlike the
        // rollback toggles.
        if(dialogUtil.musicOn) {
            if(Firing.music != null) {
                Firing.music.clickButton();
            }
            dialogUtil.musicButton.setRegion(Data.LoadTextureRegion("data/screen/load", "optionpressed"));
        } else {
            dialogUtil.musicButton.setRegion(Data.LoadTextureRegion("data/screen/load", "optionborder"));
        }
        // Skipped when Firing.music is null, but the setting is still saved.
        if(Firing.music != null) {
            Firing.music.setPlayStatus(dialogUtil.musicOn);
        }
        DataUtil.writeSettingValue("MUSIC_SWITCH", dialogUtil.musicOn);
    }
}
