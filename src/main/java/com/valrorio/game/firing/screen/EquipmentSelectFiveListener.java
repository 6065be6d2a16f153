/*
 * Click handler that calls EquipmentScreen.convertState with 5, the same entry point the
 * select-one handler uses with 1.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class EquipmentSelectFiveListener implements ClickListener {

	final EquipmentScreen screen;
	EquipmentSelectFiveListener(EquipmentScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void click(Actor actor, float x, float y) {
		screen.convertState(5);
	}
}
