// Stand-in for libGDX's scenes.scene2d.actions.FadeOut (old API), written from this project's callers.
package com.badlogic.gdx.scenes.scene2d.actions;

public class FadeOut extends FadeTo {
	private FadeOut(float duration) {
		super(0, duration);
	}

	public static FadeOut $(float duration) {
		return new FadeOut(duration);
	}

	public FadeOut copy() {
		return new FadeOut(duration);
	}
}
