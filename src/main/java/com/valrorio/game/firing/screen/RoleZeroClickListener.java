/*
 * Handler that picks role 0. It stores the role in the shared gameNote, logs the value read back,
 * and opens a SceneScreen built with that gameNote.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firemain.Firing;

final class RoleZeroClickListener implements ClickListener {

	final RoleScreen screen;
	RoleZeroClickListener(RoleScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void click(Actor actor, float x, float y) {
		if (Firing.music != null) {
			Firing.music.clickButton();
		}
		// The role is set first so both the log and the new SceneScreen see 0.
		screen.gameNote.setRole(0);
		LogUtil.i("" + screen.gameNote.getRole());
		Firing.game.setScreen(new SceneScreen(screen.gameNote));
	}
}
