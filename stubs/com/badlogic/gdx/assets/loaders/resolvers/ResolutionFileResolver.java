// Stand-in for libGDX's assets.loaders.resolvers.ResolutionFileResolver (old API), written from this project's callers.
package com.badlogic.gdx.assets.loaders.resolvers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;

/**
 * Picks the file name + suffix of the resolution closest to the screen (compared in portrait), if
 * that file exists; otherwise the plain file.
 */
public class ResolutionFileResolver implements FileHandleResolver {
	private final FileHandleResolver baseResolver;
	private final Resolution[] resolutions;

	public ResolutionFileResolver(FileHandleResolver baseResolver, Resolution... resolutions) {
		this.baseResolver = baseResolver;
		this.resolutions = resolutions;
	}

	public FileHandle resolve(String fileName) {
		int w = Math.min(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		int h = Math.max(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		Resolution best = null;
		for (Resolution r : resolutions)
			if (best == null || distance(r, w, h) < distance(best, w, h))
				best = r;
		if (best != null) {
			// The suffix is appended to the file name, so "a.png" with suffix "_x" becomes
			// "a.png_x"; libGDX's resolver uses it as a folder instead, giving parent/_x/a.png.
			FileHandle variant = baseResolver.resolve(fileName + best.suffix);
			if (variant.exists())
				return variant;
		}
		return baseResolver.resolve(fileName);
	}

	private static int distance(Resolution r, int w, int h) {
		return Math.abs(r.portraitWidth - w) + Math.abs(r.portraitHeight - h);
	}

	public static class Resolution {
		final int portraitWidth, portraitHeight;
		final String suffix;

		public Resolution(int portraitWidth, int portraitHeight, String suffix) {
			this.portraitWidth = portraitWidth;
			this.portraitHeight = portraitHeight;
			this.suffix = suffix;
		}
	}
}
