/*
 * Handles a back-key press on the libGDX render thread and picks the action from
 * Firing.screenIndex. It rebuilds the dialog helper on the current screen's stage on every press.
 */
package com.valrorio.game.firemain;

import com.badlogic.gdx.Gdx;
import com.valrorio.game.firing.screen.MenuScreen;
import com.valrorio.game.firing.screen.dialog.DialogUtil;

final class BackKeyRunnable implements Runnable {
	final Firing owner;

	BackKeyRunnable(Firing firing) {
		this.owner = firing;
	}

	public final void run() {
		// A new DialogUtil is bound to the current stage, and isGoing is cleared so that the next
		// back press in Firing.onKeyDown closes the dialog instead of posting this runnable again.
		Firing.dialogUtil = new DialogUtil(Firing.htcScreen.stage);
		Firing.htcScreen.isGoing = false;
		// Index 1 and any index not listed open the back-menu-or-exit dialog, with modes 2 and 1
		// respectively. Index 2 returns to Firing.oldScreen, 3 quits the app, and 4 opens a new
		// MenuScreen.
		if (Firing.screenIndex == 1) {
			if (Firing.music != null)
				Firing.music.clickButton();
			Firing.dialogUtil.backMenuOrExit(2, Firing.mActivity);
		} else if (Firing.screenIndex == 2) {
			// isGoing is set back to true because no dialog opens on this path.
			Firing.htcScreen.isGoing = true;
			Firing.game.setScreen(Firing.oldScreen);
		} else if (Firing.screenIndex == 3) {
			Gdx.app.exit();
			android.os.Process.killProcess(android.os.Process.myPid());
			Firing.mActivity.finish();
		} else if (Firing.screenIndex == 4) {
			Firing.htcScreen.isGoing = true;
			Firing.game.setScreen(new MenuScreen());
		} else {
			if (Firing.music != null)
				Firing.music.clickButton();
			Firing.dialogUtil.backMenuOrExit(1, Firing.mActivity);
		}
	}

}
