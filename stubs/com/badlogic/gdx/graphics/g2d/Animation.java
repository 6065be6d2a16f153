// Stand-in for libGDX's graphics.g2d.Animation (old API), written from this project's callers.
package com.badlogic.gdx.graphics.g2d;

/** Frames shown for frameDuration seconds each. */
public class Animation {
	private final float frameDuration;
	private final TextureRegion[] frames;

	public Animation(float frameDuration, TextureRegion... frames) {
		this.frameDuration = frameDuration;
		this.frames = frames;
	}

	/** The frame at stateTime; without looping the last frame stays. Null when there are no frames. */
	public TextureRegion getKeyFrame(float stateTime, boolean looping) {
		// With no frames this returns null; libGDX has no such check and throws.
		if (frames.length == 0)
			return null;
		int i = (int) (stateTime / frameDuration);
		return frames[looping ? i % frames.length : Math.min(i, frames.length - 1)];
	}
}
