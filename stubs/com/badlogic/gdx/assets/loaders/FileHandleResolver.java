// Stand-in for libGDX's assets.loaders.FileHandleResolver (old API), written from this project's callers.
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.files.FileHandle;

public interface FileHandleResolver {
	FileHandle resolve(String fileName);
}
