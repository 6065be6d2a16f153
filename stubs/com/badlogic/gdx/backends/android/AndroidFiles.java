// Part of the libGDX Android backend stand-in (old API), written from this project's callers.
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;
import android.os.Environment;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

import java.io.File;

/** Internal files are the app's assets; external ones live on external storage. */
class AndroidFiles implements Files {
	private final AssetManager assets;

	AndroidFiles(AssetManager assets) {
		this.assets = assets;
	}

	public FileHandle internal(String path) {
		return new FileHandle(path, assets);
	}

	public FileHandle external(String path) {
		// Its path() includes the storage root; libGDX's external path() stays relative.
		return new FileHandle(new File(Environment.getExternalStorageDirectory(), path));
	}
}
