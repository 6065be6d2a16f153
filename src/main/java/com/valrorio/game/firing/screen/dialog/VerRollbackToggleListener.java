/*
 * Toggles the vertical rollback setting in dialogUtil.verRollbackOn. It flips the flag and sets
 * verRollbackButton to "optionpressed" when on or "optionborder" when off. It passes the value to
 * ControlData.gravityUtil.setVerRollBack when that util exists and saves it under VER_ROLLBACK.
 */
package com.valrorio.game.firing.screen.dialog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.config.Data;
import com.valrorio.game.firing.control.ControlData;
import com.valrorio.game.firing.util.DataUtil;

final class VerRollbackToggleListener implements ClickListener {
    final DialogUtil dialogUtil;

    VerRollbackToggleListener(DialogUtil dialogUtil) {
        this.dialogUtil = dialogUtil;
    }

    @Override
    public final void click(Actor actor, float px, float py) {
        dialogUtil.verRollbackOn = !dialogUtil.verRollbackOn;
        // Both branches play the click sound and differ only in texture, so every tap is audible
        // while Firing.music is set.
        if(dialogUtil.verRollbackOn) {
            if(Firing.music != null) {
                Firing.music.clickButton();
            }
            dialogUtil.verRollbackButton.setRegion(Data.LoadTextureRegion("data/screen/load", "optionpressed"));
        } else {
            if(Firing.music != null) {
                Firing.music.clickButton();
            }
            dialogUtil.verRollbackButton.setRegion(Data.LoadTextureRegion("data/screen/load", "optionborder"));
        }
        if(ControlData.gravityUtil != null) {
            ControlData.gravityUtil.setVerRollBack(dialogUtil.verRollbackOn);
        }
        DataUtil.writeSettingValue("VER_ROLLBACK", dialogUtil.verRollbackOn);
    }
}
