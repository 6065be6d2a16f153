// Stand-in for libGDX's Files (old API), written from this project's callers.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
	/** A file in the app's packaged assets. */
	FileHandle internal(String path);

	/** A file on external storage. */
	FileHandle external(String path);
}
