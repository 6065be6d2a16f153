// Stand-in for libGDX's audio.Music (old API), written from this project's callers.
package com.badlogic.gdx.audio;

/** A streamed music track. */
public interface Music {
	void play();

	void pause();

	void stop();

	boolean isPlaying();

	void setLooping(boolean looping);

	boolean isLooping();

	void setVolume(float volume);

	float getVolume();

	void dispose();
}
