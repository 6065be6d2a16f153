/*
 * Handler for the rank button. It plays the click sound, then posts message code 201 to
 * Firing.handler.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firemain.Firing;

final class RankClickListener implements ClickListener {

	final MenuScreen screen;
	RankClickListener(MenuScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void click(Actor actor, float x, float y) {
		if (Firing.music != null) {
			Firing.music.clickButton();
		}
		try {
			// Any exception, including a null handler, is caught and only logged, so the click
			// never breaks the menu.
			Firing.handler.sendEmptyMessage(201);
		} catch (Exception e) {
			LogUtil.i("rankClick handler不能在桌面运行");
		}
	}
}
