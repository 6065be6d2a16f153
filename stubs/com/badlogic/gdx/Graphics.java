// Stand-in for libGDX's Graphics (old API), written from this project's callers.
package com.badlogic.gdx;

public interface Graphics {
	int getWidth();

	int getHeight();

	/** Seconds since the previous frame. */
	float getDeltaTime();
}
