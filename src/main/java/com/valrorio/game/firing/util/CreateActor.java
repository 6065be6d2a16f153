/*
 * Builds a RegionSwitchImage from a texture region loaded with Data.LoadTextureRegion, handing it
 * this object, the pack and both region names; the most recently created image also stays in the
 * image field.
 */
package com.valrorio.game.firing.util;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valrorio.game.firing.config.Data;

public class CreateActor {
	Image image = null;

	/**
	 * 创建一个演员
	 * 
	 * @param pack 所在总纹理的名称
	 * @param pressedRegion 按下时的纹理名称
	 * @param regionName 需要加载的纹理名称
	 */
	public Image createImage(String pack, String pressedRegion, String regionName) {
		// 需要先置为空
		image = null;

		TextureRegion texture = null;
		texture = Data.LoadTextureRegion(pack, regionName);
		image = new RegionSwitchImage(this, texture, pack, pressedRegion, regionName);

		return image;
	}
}
