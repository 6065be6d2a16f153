/*
 * Click handler that calls EquipmentScreen.convertState with 1, the same entry point the
 * select-five handler uses with 5.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class EquipmentSelectOneListener implements ClickListener {

	final EquipmentScreen screen;
	EquipmentSelectOneListener(EquipmentScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void click(Actor actor, float x, float y) {
		screen.convertState(1);
	}
}
