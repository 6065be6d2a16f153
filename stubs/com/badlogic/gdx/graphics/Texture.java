// Stand-in for libGDX's graphics.Texture (old API), written from this project's callers.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/** A PNG image; only its size is read (from the IHDR header), nothing is uploaded. */
public class Texture {
	public enum TextureFilter {
		Nearest, Linear
	}

	private final int width, height;

	public Texture(String internalPath) {
		this(Gdx.files.internal(internalPath));
	}

	public Texture(FileHandle file) {
		InputStream in = file.read();
		try {
			DataInputStream data = new DataInputStream(in);
			byte[] head = new byte[16];
			data.readFully(head);
			// Only PNG is accepted here, while libGDX also loads JPEG and BMP.
			if ((head[0] & 0xff) != 0x89 || head[1] != 'P' || head[2] != 'N' || head[3] != 'G'
					|| head[12] != 'I' || head[13] != 'H' || head[14] != 'D' || head[15] != 'R')
				throw new RuntimeException("Not a PNG image: " + file);
			width = data.readInt();
			height = data.readInt();
		} catch (IOException e) {
			throw new RuntimeException("Cannot read image: " + file, e);
		} finally {
			try {
				in.close();
			} catch (IOException ignored) {
			}
		}
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/** Filtering only matters to a renderer; none here. */
	public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
	}

	/**
	 * This frees nothing; libGDX's dispose releases the GL texture.
	 */
	public void dispose() {
	}
}
