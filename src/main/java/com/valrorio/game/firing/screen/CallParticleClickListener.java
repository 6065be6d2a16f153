/*
 * Click handler for the fire screen that asks the screen's particle system to add call particles,
 * whatever actor or position was clicked.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class CallParticleClickListener implements ClickListener {
	
	final FireScreen	screen;
	
	CallParticleClickListener(FireScreen screen) {
		this.screen = screen;
	}
	
	@Override
	public final void click(final Actor actor, final float x, final float y) {
		
		this.screen.particles.addCallParticles();
	}
}
