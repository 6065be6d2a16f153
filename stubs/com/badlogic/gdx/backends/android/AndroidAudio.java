// Part of the libGDX Android backend stand-in (old API), written from this project's callers.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

/** Music and sounds that keep their play, loop and volume state and make no sound. */
class AndroidAudio implements Audio {
	public Music newMusic(FileHandle file) {
		check(file);
		return new Music() {
			private boolean playing, looping;
			private float volume = 1;

			public void play() {
				playing = true;
			}

			public void pause() {
				playing = false;
			}

			public void stop() {
				playing = false;
			}

			public boolean isPlaying() {
				return playing;
			}

			public void setLooping(boolean looping) {
				this.looping = looping;
			}

			public boolean isLooping() {
				return looping;
			}

			public void setVolume(float volume) {
				this.volume = volume;
			}

			public float getVolume() {
				return volume;
			}

			public void dispose() {
				playing = false;
			}
		};
	}

	public Sound newSound(FileHandle file) {
		check(file);
		return new Sound() {
			private long plays;

			public long play() {
				return play(1);
			}

			public long play(float volume) {
				return ++plays;
			}

			public void stop() {
			}

			public void dispose() {
			}
		};
	}

	private static void check(FileHandle file) {
		if (!file.exists())
			throw new RuntimeException("Audio file not found: " + file);
	}
}
