// Stand-in for libGDX's Audio (old API), written from this project's callers.
package com.badlogic.gdx;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

public interface Audio {
	Music newMusic(FileHandle file);

	Sound newSound(FileHandle file);
}
