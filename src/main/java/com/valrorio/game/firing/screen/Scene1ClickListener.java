/*
 * Scene button handler. It records "scene1" on both the SceneScreen and its gameNote, then opens
 * the difficulty dialog on the screen's stage.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.screen.dialog.DialogUtil;

final class Scene1ClickListener implements ClickListener {

	final SceneScreen screen;

	Scene1ClickListener(SceneScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void click(Actor actor, float x, float y) {
		if (Firing.music != null) {
			Firing.music.clickButton();
		}
		screen.sceneName = "scene1";
		screen.gameNote.setScenceName(screen.sceneName);
		// A new DialogUtil is created on each click. The gameNote already carries the scene name
		// when addDifficulty receives it.
		new DialogUtil(screen.stage).addDifficulty(screen.gameNote);
	}
}
