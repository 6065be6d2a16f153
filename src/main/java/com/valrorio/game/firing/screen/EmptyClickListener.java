/*
 * Click listener tied to the menu screen whose click body is empty, so attaching it makes a click
 * produce no action.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class EmptyClickListener implements ClickListener {

	final MenuScreen	screen;

	EmptyClickListener(MenuScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void click(final Actor actor, final float x, final float y) {
		// 空白处理
	}
}
