/*
 * Swaps the picture of the image held by creator as touch events arrive. Touch down and each drag
 * show the pressed region, and touch up shows the released region. Both regions come from the same
 * atlas through Data.LoadTextureRegion.
 */
package com.valrorio.game.firing.util;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valrorio.game.firing.config.Data;

/**
 * 区域切换图片
 */
 final class RegionSwitchImage extends Image {
	
	private final CreateActor creator;
	
	private final String atlas;
	
	private final String pressedRegion;
	
	private final String releasedRegion;
	
	RegionSwitchImage(CreateActor creator, TextureRegion region, String atlas, String pressedRegion, String releasedRegion) {
		super(region);
		
		this.creator = creator;
		this.atlas = atlas;
		this.pressedRegion = pressedRegion;
		this.releasedRegion = releasedRegion;
	}

	@Override
	public final boolean touchDown(float x, float y, int pointer) {
		System.err.println("touchDown");
		
		// Changes creator's image rather than this actor, so the region passed to super here is
		// not touched by these handlers.
		creator.image.setRegion(
				Data.LoadTextureRegion(atlas, pressedRegion));
		
		return true;
	}

	@Override
	public final void touchDragged(float x, float y, int pointer) {
		System.err.println("touchDragged");
	
		// Sets the pressed region again on every drag event, not only once at touch down.
		creator.image.setRegion(
				Data.LoadTextureRegion(atlas, pressedRegion));
		
		super.touchDragged(x, y, pointer);
	}
	
	@Override
	public final void touchUp(float x, float y, int pointer) {
		System.err.println("touchUp");
	
		creator.image.setRegion(
				Data.LoadTextureRegion(atlas, releasedRegion));
		
		super.touchUp(x, y, pointer);
	}
}
