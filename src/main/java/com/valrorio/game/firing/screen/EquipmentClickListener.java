/*
 * Click handler that leaves the fire screen for a new equipment screen. Before switching, it saves
 * the music setting, increments promptNum and plays the click sound.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.game.firemain.Firing;

final class EquipmentClickListener implements ClickListener {

	final FireScreen screen;

	EquipmentClickListener(FireScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void click(final Actor actor, final float x, final float y) {
		this.screen.saveMusicenable();
		this.screen.promptNum++;
		// When music is null, the screen still switches but no click sound plays.
		if (Firing.music != null) {

			Firing.music.clickButton();
		}

		Firing.game.setScreen(new EquipmentScreen());
	}
}
