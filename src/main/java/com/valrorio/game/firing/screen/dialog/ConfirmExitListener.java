/*
 * Confirm button of the back-to-menu or exit dialog. Type 1 switches to a new MenuScreen and
 * records screen index 1, and any other type exits the app. Both paths first play the click sound
 * and set isGoing on Firing.htcScreen.
 */
package com.valrorio.game.firing.screen.dialog;

import android.app.Activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.screen.MenuScreen;

final class ConfirmExitListener implements ClickListener {
    final DialogUtil dialogUtil;
    /** 1 返回主菜单，其他值退出游戏 */
    private final int type;
    private final Activity activity;

    ConfirmExitListener(DialogUtil dialogUtil, int type, Activity activity) {
        this.dialogUtil = dialogUtil;
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void click(Actor actor, float px, float py) {
        if(Firing.music != null) {
            Firing.music.clickButton();
        }
        Firing.htcScreen.isGoing = true;
        LogUtil.i("点击了确定的处理");
        // With type 1, the screen is switched before the dialog is removed. Otherwise the dialog
        // is removed first, then libGDX exit, the process kill and the activity finish are called
        // in that order.
        if(type == 1) {
            Firing.game.setScreen(new MenuScreen());
            Firing.screenIndex = 1;
            dialogUtil.removeBackMenuOrExit();
        } else {
            dialogUtil.removeBackMenuOrExit();
            Gdx.app.exit();
            android.os.Process.killProcess(android.os.Process.myPid());
            activity.finish();
        }
    }
}
