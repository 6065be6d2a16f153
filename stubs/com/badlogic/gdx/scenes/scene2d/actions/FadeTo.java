// Helper of the libGDX stand-in (old API): the common part of FadeIn and FadeOut, written from this project's callers.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

/** Moves the target's alpha from where it is to a value over a duration. */
abstract class FadeTo extends Action {
	final float alpha, duration;
	private float time, start;

	FadeTo(float alpha, float duration) {
		this.alpha = alpha;
		this.duration = duration;
	}

	public boolean act(float delta) {
		if (time == 0)
			start = target.color.a;
		time += delta;
		float done = duration <= 0 ? 1 : Math.min(1, time / duration);
		target.color.a = start + (alpha - start) * done;
		return done >= 1;
	}
}
