/*
 * Handler that picks role 1. It writes the role into the RoleScreen's gameNote, then opens a
 * SceneScreen built around that same gameNote.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.game.firemain.Firing;

final class RoleOneClickListener implements ClickListener {

	final RoleScreen screen;

	RoleOneClickListener(RoleScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void click(Actor actor, float x, float y) {
		if (Firing.music != null) {
			Firing.music.clickButton();
		}
		// setRole must run before the SceneScreen is built, since the new screen receives this
		// gameNote.
		screen.gameNote.setRole(1);
		Firing.game.setScreen(new SceneScreen(screen.gameNote));
	}
}
