/*
 * Restart button of the game-over dialog. It removes the "gameover" dialog, disposes the dialog
 * stage, rebuilds a FireScreen from the saved GameNote and makes that the current screen.
 */
package com.valrorio.game.firing.screen.dialog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.screen.FireScreen;
import com.valrorio.game.firing.structure.GameNote;
import com.valrorio.game.firing.util.DataUtil;

final class GameOverRestartListener implements ClickListener {
    final DialogUtil dialogUtil;

    GameOverRestartListener(DialogUtil dialogUtil) {
        this.dialogUtil = dialogUtil;
    }

    @Override
    public final void click(Actor actor, float px, float py) {
        if(Firing.music != null) {
            Firing.music.clickButton();
        }
        //去掉对话框
        dialogUtil.removeDialog("gameover");
        dialogUtil.stage.dispose();

        //重新读取存档并重新开始当前游戏
        GameNote gameNote = DataUtil.readGameNoteData();
        // The background is loaded from the note's scene name and the UI from its military rank
        // before setScreen, so the new screen is fully built when it becomes active.
        FireScreen fireScreen = new FireScreen(gameNote);
        //适配背景
        fireScreen.loadFireBg(gameNote.getScenceName());
        //创建ui
        fireScreen.loadUi(gameNote.getMilitaryRank());
        Firing.game.setScreen(fireScreen);
    }
}
