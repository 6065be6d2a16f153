// Stand-in for libGDX's scenes.scene2d.ui.Image (old API), written from this project's callers.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** Shows a region stretched over its width x height; starts at the region's size. */
public class Image extends Widget {
	private TextureRegion region;

	public Image() {
	}

	public Image(TextureRegion region) {
		this.region = region;
		if (region != null) {
			width = region.getRegionWidth();
			height = region.getRegionHeight();
		}
	}

	public void setRegion(TextureRegion region) {
		this.region = region;
	}

	public TextureRegion getRegion() {
		return region;
	}

	public float getImageWidth() {
		return width;
	}

	public float getImageHeight() {
		return height;
	}
}
