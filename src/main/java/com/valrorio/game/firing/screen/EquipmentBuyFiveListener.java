/*
 * Buy button handler. It asks EquipmentScreen.saveData to add five of the item at its bound index,
 * passing along the label it was built with.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

final class EquipmentBuyFiveListener implements ClickListener {
	
	final EquipmentScreen screen;
	
	/**
	 * index and label are fixed at construction, so each listener serves one row.
	 */
	private final int index;
	private final Label label;

	EquipmentBuyFiveListener(EquipmentScreen screen, int index, Label label) {
		this.screen = screen;
		this.index = index;
		this.label = label;
	}

	@Override
	public final void click(Actor actor, float x, float y) {
		screen.saveData(index, 5, label);
	}
}
