/*
 * Click handler that adds cannon particles at the fire screen camera's current position, so where
 * the click fell does not move the effect.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class PaoParticleClickListener implements ClickListener {

	final FireScreen	screen;

	PaoParticleClickListener(FireScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void click(final Actor actor, final float x, final float y) {
		this.screen.particles.addPaoParticles(this.screen.camera.position.x, this.screen.camera.position.y);
	}
}
