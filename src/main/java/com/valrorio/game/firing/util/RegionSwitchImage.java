package com.valrorio.game.firing.util;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valrorio.game.firing.config.Data;

/**
 * 区域切换图片
 */
 final class RegionSwitchImage extends Image {
	
	private final CreateActor actor;
	
	private final String atlas;
	
	private final String normalRegion;
	
	private final String releasedRegion;
	
	RegionSwitchImage(CreateActor actor, TextureRegion region, String atlas, String normalRegion, String releasedRegion) {
		super(region);
		
		this.actor = actor;
		this.atlas = atlas;
		this.normalRegion = normalRegion;
		this.releasedRegion = releasedRegion;
	}

	@Override
	public final boolean touchDown(float x, float y, int pointer) {
		System.err.println("touchDown");
		
		actor.image.setRegion(
				Data.LoadTextureRegion(atlas, normalRegion));
		
		return true;
	}

	@Override
	public final void touchDragged(float x, float y, int pointer) {
		System.err.println("touchDragged");
	
		actor.image.setRegion(
				Data.LoadTextureRegion(atlas, normalRegion));
		
		super.touchDragged(x, y, pointer);
	}
	
	@Override
	public final void touchUp(float x, float y, int pointer) {
		System.err.println("touchUp");
	
		actor.image.setRegion(
				Data.LoadTextureRegion(atlas, releasedRegion));
		
		super.touchUp(x, y, pointer);
	}
}
