/*
 * Click handler that plays the click sound when music exists, then removes the menu screen's
 * dialogGroup from its parent, which closes that dialog.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.game.firemain.Firing;

final class RemoveActorClickListener implements ClickListener {
	
	final MenuScreen	screen;
	
	RemoveActorClickListener(MenuScreen screen) {
		this.screen = screen;
	}
	
	@Override
	public final void click(final Actor actor, final float x, final float y) {
		
		if (Firing.music != null) {
			Firing.music.clickButton();
		}
		this.screen.dialogGroup.remove();
	}
}
