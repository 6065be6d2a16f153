// Stand-in for libGDX's scenes.scene2d.actions.FadeIn (old API), written from this project's callers.
package com.badlogic.gdx.scenes.scene2d.actions;

public class FadeIn extends FadeTo {
	private FadeIn(float duration) {
		super(1, duration);
	}

	public static FadeIn $(float duration) {
		return new FadeIn(duration);
	}

	public FadeIn copy() {
		return new FadeIn(duration);
	}
}
