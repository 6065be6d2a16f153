/*
 * Click handler that forwards its bound button and label to the two-argument
 * EquipmentScreen.saveData overload. Both are fixed at construction, so one listener serves
 * exactly one button and label pair.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

final class EquipmentRefreshListener implements ClickListener {

	final EquipmentScreen screen;

	private final Button button;
	private final Label label;

	EquipmentRefreshListener(EquipmentScreen screen, Button button, Label label) {
		this.screen = screen;
		this.button = button;
		this.label = label;
	}

	@Override
	public final void click(Actor actor, float x, float y) {
		screen.saveData(button, label);
	}
}
