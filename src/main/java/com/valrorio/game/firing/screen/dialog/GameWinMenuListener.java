/*
 * Menu button of the win dialog: plays the click sound, removes the "gamewin" dialog and switches
 * to a new MenuScreen. Unlike the exit-confirm path, it leaves Firing.screenIndex unchanged.
 */
package com.valrorio.game.firing.screen.dialog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.screen.MenuScreen;

final class GameWinMenuListener implements ClickListener {
    final DialogUtil dialogUtil;

    GameWinMenuListener(DialogUtil dialogUtil) {
        this.dialogUtil = dialogUtil;
    }

    @Override
    public final void click(Actor actor, float px, float py) {
        if(Firing.music != null) {
            Firing.music.clickButton();
        }
        //去掉对话框
        dialogUtil.removeDialog("gamewin");

        //返回主界面
        Firing.game.setScreen(new MenuScreen());
    }
}
