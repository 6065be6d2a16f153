// Stand-in for libGDX's assets.loaders.TextureAtlasLoader (old API), written from this project's callers.
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class TextureAtlasLoader extends AssetLoader<TextureAtlas> {
	/** The project's own flag; this stand-in decodes nothing. */
	public boolean isEncry;

	public TextureAtlasLoader(FileHandleResolver resolver) {
		super(resolver);
	}

	public TextureAtlas load(String fileName) {
		return new TextureAtlas(getResolver().resolve(fileName));
	}

	/** The page images named in the pack file. */
	public java.util.List<String> getDependencies(String fileName) {
		java.util.List<String> pages = new java.util.ArrayList<String>();
		com.badlogic.gdx.files.FileHandle pack = getResolver().resolve(fileName);
		// Only lines ending in .png count as pages, where libGDX takes any page file named in the
		// pack.
		for (String line : pack.readString().split("\r?\n"))
			if (line.trim().endsWith(".png") && line.indexOf(':') < 0)
				pages.add(pack.sibling(line.trim()).path());
		return pages;
	}
}
