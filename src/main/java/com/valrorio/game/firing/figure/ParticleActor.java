/*
 * An image that plays a frame animation, advancing it by FireScreen.DeltaTime inside draw and
 * marking itself for removal when the run ends. loopMode 1 plays once, lasting regions.length ×
 * interval; loopMode 0 loops for a very long duration. Any other mode leaves duration at 0, so the
 * first draw removes it. hasRemove reports whether elapsed time has passed duration.
 */
package com.valrorio.game.firing.figure;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firing.screen.FireScreen;
import com.valrorio.game.firing.util.ChangeMultiple;

/**
 * 
 * 用于专门做连续帧动画粒子
 *
 */
public class ParticleActor extends Image {
	private float elapsed = 0.0f;

	private TextureRegion lastRegion = new TextureRegion();

	private Animation animation = null;

	private float duration = 0;
	
	/**
	 * 1：播放一次；0：循环播放
	 */
	private int loopMode = 1;
	
	public ParticleActor(TextureRegion[] regions, String name, float interval, int loopMode) {
		this.loopMode = loopMode;
		
		// A non-positive interval falls back to 0.25 s per frame.
		if (interval <= 0) interval = 0.25f;
		

		if (this.loopMode == 1) {
			// Eight frames at 0.1 s give a 0.8 s lifetime.
			duration = regions.length * interval;
		} else if (this.loopMode == 0) {
			duration = 100000000;
		}
		
		animation = new Animation(interval, regions);
		
		// The first frame is shown right away, before any draw.
		this.setRegion(animation.getKeyFrame(elapsed, false));
	}
	
	public void dispose() {
		LogUtil.i("销毁了类型对象");
		

		lastRegion = null;
		
		if (animation != null) {
			animation = null;
		}
		
		if (stage != null) {
			stage = null;
		}
	}
	
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		if (animation != null) {
			elapsed += FireScreen.DeltaTime;
			
			if (elapsed < duration) {
				TextureRegion region = null;
				if (loopMode == 1) {
					region = animation.getKeyFrame(elapsed, false);
				} else {
					region = animation.getKeyFrame(elapsed, true);
				}
			
				// A null frame also ends the particle.
				if (region != null) {
					if (!region.equals(lastRegion)) {
						this.setRegion(region);
						ChangeMultiple.changeMultiple(this, region.getRegionWidth(), region.getRegionHeight());
		
						lastRegion = region;
					}
				} else {
					markToRemove(true);
				}
			} else {
				markToRemove(true);
			}
			
		} else {
			LogUtil.i("动画为空！");
			markToRemove(true);
		}
		
		// The superclass draw still runs in the frame that removal is marked.
		super.draw(batch, parentAlpha);
	}

	public boolean hasRemove() {
		return duration < elapsed;
	}
}
