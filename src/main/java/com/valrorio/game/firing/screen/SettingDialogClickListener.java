/*
 * Click handler that plays the click sound when music exists and opens the setting dialog on the
 * fire screen's stage through a new DialogUtil stored on the screen. It then sets FireScreen.isRun
 * to false.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.screen.dialog.DialogUtil;

final class SettingDialogClickListener implements ClickListener {

	final FireScreen	screen;

	SettingDialogClickListener(FireScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void click(final Actor actor, final float x, final float y) {

		if (Firing.music != null) {

			Firing.music.clickButton();
		}
		this.screen.dialogUtil = new DialogUtil(this.screen.stage);
		this.screen.dialogUtil.addSettingDialog();
		FireScreen.isRun = false;
	}
}
