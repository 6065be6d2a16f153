// Stand-in for libGDX's scenes.scene2d.ui.Skin (old API), written from this project's callers.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

/** UI styles read from a JSON file, with their image. */
public class Skin {
	private final JsonValue styles;
	private final Texture texture;

	public Skin(FileHandle skinFile, FileHandle textureFile) {
		// The styles are only parsed and never built into style objects, unlike libGDX.
		styles = new JsonReader().parse(skinFile);
		texture = new Texture(textureFile);
	}
}
