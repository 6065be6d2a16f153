// Stand-in for libGDX's graphics.g2d.TextureAtlas (old API), written from this project's callers.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

import java.util.ArrayList;
import java.util.List;

/**
 * Regions read from a text pack file: pages (blank line, image file name, "key: value" header
 * lines), each followed by regions (a name line, then indented "key: value" lines such as xy and
 * size).
 */
public class TextureAtlas {
	private final List<AtlasRegion> regions = new ArrayList<AtlasRegion>();

	public TextureAtlas(FileHandle packFile) {
		Texture page = null;
		AtlasRegion region = null;
		boolean pageNext = true;
		for (String raw : packFile.readString().split("\r?\n")) {
			String line = raw.trim();
			if (line.length() == 0) {
				pageNext = true;
				region = null;
			} else if (line.indexOf(':') < 0) {
				if (pageNext) {
					page = new Texture(packFile.sibling(line));
					pageNext = false;
				} else {
					region = new AtlasRegion(page, line);
					regions.add(region);
				}
			} else if (region != null) {
				// Key lines that come before any region name never reach this point. A page's
				// format, filter and repeat are therefore dropped, whereas libGDX applies them to
				// the page.
				String key = line.substring(0, line.indexOf(':')).trim();
				String[] v = line.substring(line.indexOf(':') + 1).split(",");
				// Only xy, size and index are read; libGDX also reads rotate, orig, offset and
				// split.
				if (key.equals("xy")) {
					region.x = Integer.parseInt(v[0].trim());
					region.y = Integer.parseInt(v[1].trim());
				} else if (key.equals("size")) {
					region.width = Integer.parseInt(v[0].trim());
					region.height = Integer.parseInt(v[1].trim());
				} else if (key.equals("index"))
					region.index = Integer.parseInt(v[0].trim());
			}
		}
	}

	/** The first region with this name, or null. */
	public AtlasRegion findRegion(String name) {
		for (AtlasRegion region : regions)
			if (region.name.equals(name))
				return region;
		return null;
	}

	public void dispose() {
	}

	public static class AtlasRegion extends TextureRegion {
		public int index = -1;

		AtlasRegion(Texture texture, String name) {
			super(texture, 0, 0, 0, 0);
			this.name = name;
		}
	}
}
