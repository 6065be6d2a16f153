/*
 * Toggles the horizontal rollback setting held in dialogUtil.horRollbackOn. It flips the flag and
 * shows "optionpressed" when on or "optionborder" when off, both from data/screen/load. It then
 * passes the new value to ControlData.gravityUtil when that exists and saves it under
 * HOR_ROLLBACK.
 */
package com.valrorio.game.firing.screen.dialog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.config.Data;
import com.valrorio.game.firing.control.ControlData;
import com.valrorio.game.firing.util.DataUtil;

final class HorRollbackToggleListener implements ClickListener {
    final DialogUtil dialogUtil;

    HorRollbackToggleListener(DialogUtil dialogUtil) {
        this.dialogUtil = dialogUtil;
    }

    @Override
    public final void click(Actor actor, float px, float py) {
        // The flag is flipped first, so every later step uses the new value. For example, a
        // setting that was off becomes on, gets the pressed image, calls setHorRollBack(true) and
        // stores true.
        dialogUtil.horRollbackOn = !dialogUtil.horRollbackOn;
        if(dialogUtil.horRollbackOn) {
            if(Firing.music != null) {
                Firing.music.clickButton();
            }
            dialogUtil.horRollbackButton.setRegion(Data.LoadTextureRegion("data/screen/load", "optionpressed"));
        } else {
            if(Firing.music != null) {
                Firing.music.clickButton();
            }
            dialogUtil.horRollbackButton.setRegion(Data.LoadTextureRegion("data/screen/load", "optionborder"));
        }
        if(ControlData.gravityUtil != null) {
            ControlData.gravityUtil.setHorRollBack(dialogUtil.horRollbackOn);
        }
        DataUtil.writeSettingValue("HOR_ROLLBACK", dialogUtil.horRollbackOn);

    }
}
