// Stand-in for libGDX's Application (old API), written from this project's callers.
package com.badlogic.gdx;

public interface Application {
	Preferences getPreferences(String name);

	void exit();

	/** Runs the runnable on the render loop, at the start of the next frame. */
	void postRunnable(Runnable runnable);
}
