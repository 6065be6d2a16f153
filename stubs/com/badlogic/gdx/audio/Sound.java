// Stand-in for libGDX's audio.Sound (old API), written from this project's callers.
package com.badlogic.gdx.audio;

/** A short effect held in memory; play returns an id for the playing instance. */
public interface Sound {
	long play();

	long play(float volume);

	void stop();

	void dispose();
}
