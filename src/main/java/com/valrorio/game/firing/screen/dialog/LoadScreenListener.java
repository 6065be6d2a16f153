/*
 * Sets nanDu on the dialog's shared GameNote to 3, then opens a LoadScreen with that same note
 * after the click sound.
 */
package com.valrorio.game.firing.screen.dialog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.screen.LoadScreen;

final class LoadScreenListener implements ClickListener {
    final DialogUtil dialogUtil;

    LoadScreenListener(DialogUtil dialogUtil) {
        this.dialogUtil = dialogUtil;
    }

    @Override
    public final void click(Actor actor, float px, float py) {
        if (Firing.music != null) {
            Firing.music.clickButton();
        }
        // This changes the shared gameNote in place, so any other holder of that object also sees
        // nanDu 3.
        dialogUtil.gameNote.setNanDu(3);
        Firing.game.setScreen(new LoadScreen(dialogUtil.gameNote));
    }
}
