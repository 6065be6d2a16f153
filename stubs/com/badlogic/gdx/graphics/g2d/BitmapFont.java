// Stand-in for libGDX's graphics.g2d.BitmapFont (old API), written from this project's callers.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Metrics from an AngelCode BMFont text file (.fnt); draws nothing. */
public class BitmapFont {
	private static final Pattern PAIR = Pattern.compile("(\\w+)=(\"[^\"]*\"|\\S+)");

	private final Map<Integer, Integer> advances = new HashMap<Integer, Integer>();
	private float lineHeight;
	private float scaleX = 1, scaleY = 1;

	/** The page image is the one the .fnt names, beside it. */
	public BitmapFont(FileHandle fontFile, boolean flip) {
		this(fontFile, null, flip);
	}

	public BitmapFont(FileHandle fontFile, FileHandle imageFile, boolean flip) {
		String page = null;
		for (String line : fontFile.readString().split("\r?\n")) {
			String tag = line.trim().split("\\s+")[0];
			Map<String, String> v = new HashMap<String, String>();
			for (Matcher m = PAIR.matcher(line); m.find();)
				v.put(m.group(1), m.group(2).replace("\"", ""));
			if (tag.equals("common"))
				lineHeight = Integer.parseInt(v.get("lineHeight"));
			else if (tag.equals("page") && page == null)
				page = v.get("file");
			else if (tag.equals("char"))
				advances.put(Integer.valueOf(v.get("id")), Integer.valueOf(v.get("xadvance")));
		}
		if (imageFile == null && page == null)
			throw new RuntimeException("No page in font file: " + fontFile);
		// This only proves the page image is a readable PNG and ignores flip; libGDX loads the
		// page and flips glyphs when asked.
		new Texture(imageFile != null ? imageFile : fontFile.sibling(page));
	}

	public void setScale(float scale) {
		scaleX = scaleY = scale;
	}

	public float getLineHeight() {
		return lineHeight * scaleY;
	}

	/** Width of the widest line of the text, at the current scale; glyphs the font lacks take no room. */
	public float getTextWidth(CharSequence text) {
		float widest = 0, width = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\n') {
				width = 0;
				continue;
			}
			Integer advance = advances.get((int) c);
			if (advance != null)
				width += advance * scaleX;
			widest = Math.max(widest, width);
		}
		return widest;
	}

	/** Nothing was uploaded, so nothing is freed. */
	public void dispose() {
	}

	/** Nothing is rendered. */
	public void draw(SpriteBatch batch, CharSequence text, float x, float y) {
		// This logs the text, with its position cut to whole numbers, instead of drawing it.
		SpriteBatch.drawnTexts.add("\"" + text + "\" at " + (int) x + "," + (int) y);
	}
}
