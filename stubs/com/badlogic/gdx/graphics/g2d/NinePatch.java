// Stand-in for libGDX's graphics.g2d.NinePatch (old API), written from this project's callers.
package com.badlogic.gdx.graphics.g2d;

/** A stretchable image made from one region. */
public class NinePatch {
	private final TextureRegion region;

	public NinePatch(TextureRegion region) {
		this.region = region;
	}

	public TextureRegion getRegion() {
		return region;
	}

	public float getTotalWidth() {
		return region == null ? 0 : region.getRegionWidth();
	}

	public float getTotalHeight() {
		return region == null ? 0 : region.getRegionHeight();
	}
}
