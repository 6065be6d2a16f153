/*
 * Handler for the continue button. It logs, plays the click sound, then switches to a fresh
 * LoadScreen.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firemain.Firing;

final class ContinueGameClickListener implements ClickListener {

	final MenuScreen screen;
	
	ContinueGameClickListener(MenuScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void click(Actor actor, float x, float y) {
		LogUtil.i("继续游戏");
		// The sound is skipped when Firing.music has not been created, so the screen change still
		// happens.
		if (Firing.music != null) {
			Firing.music.clickButton();
		}
		Firing.game.setScreen(new LoadScreen());
	}
}
