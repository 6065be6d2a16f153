// Stand-in for libGDX's graphics.g2d.TextureRegion (old API), written from this project's callers.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** A rectangle of a texture, in pixels. */
public class TextureRegion {
	/** The atlas region name it comes from (kept by split), to tell what an actor shows. */
	public String name;

	Texture texture;
	int x, y, width, height;

	public TextureRegion() {
	}

	public TextureRegion(Texture texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public Texture getTexture() {
		return texture;
	}

	public int getRegionX() {
		return x;
	}

	public int getRegionY() {
		return y;
	}

	public int getRegionWidth() {
		return width;
	}

	public int getRegionHeight() {
		return height;
	}

	/** Cuts the region into whole tiles, [row][column] from the top left; partial tiles are dropped. */
	public TextureRegion[][] split(int tileWidth, int tileHeight) {
		int rows = height / tileHeight, cols = width / tileWidth;
		TextureRegion[][] tiles = new TextureRegion[rows][cols];
		for (int r = 0; r < rows; r++)
			for (int c = 0; c < cols; c++) {
				tiles[r][c] = new TextureRegion(texture, x + c * tileWidth, y + r * tileHeight, tileWidth, tileHeight);
				tiles[r][c].name = name;
			}
		return tiles;
	}
}
