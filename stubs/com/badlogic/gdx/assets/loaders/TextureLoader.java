// Stand-in for libGDX's assets.loaders.TextureLoader (old API), written from this project's callers.
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.graphics.Texture;

public class TextureLoader extends AssetLoader<Texture> {
	/** The project's own flag; this stand-in decodes nothing. */
	public boolean isEncry;

	public TextureLoader(FileHandleResolver resolver) {
		super(resolver);
	}

	public Texture load(String fileName) {
		return new Texture(getResolver().resolve(fileName));
	}
}
