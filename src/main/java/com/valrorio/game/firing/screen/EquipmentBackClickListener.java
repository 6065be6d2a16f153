/*
 * Back button handler on the equipment screen. After the optional click sound, it returns to
 * whatever screen Firing.oldScreen holds when clicked, reusing that instance rather than building
 * a new one.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.game.firemain.Firing;

/**
 * 返回
 * */
final class EquipmentBackClickListener implements ClickListener {

	final EquipmentScreen screen;
	
	EquipmentBackClickListener(EquipmentScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void click(Actor actor, float x, float y) {
		if (Firing.music != null) {
			Firing.music.clickButton();
		}
		
		Firing.game.setScreen(Firing.oldScreen);
	}
}
