/*
 * Loads one libGDX Skin lazily and caches it statically; the first call picks the files, using the
 * bundled uiskin pair when either argument is null, and later arguments are ignored.
 */
package com.valrorio.game.firing.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class LoadSkin {
	private static Skin skin = null;

	/**
	 * 加载Skin文件,参数为空时加载默认皮肤<br>
	 * <br>
	 * 
	 * @return Skin一个已加载的Skin对象
	 */
	public static Skin loadDefault(String jsonName, String jsonSource) {
		if(skin == null) {
			if(jsonName == null || jsonSource == null) {
				skin = new Skin(Gdx.files.internal("data/skin/uiskin.json"), 
					Gdx.files.internal("data/skin/uiskin.png"));
			} else {
				skin = new Skin(Gdx.files.internal(jsonName), 
						Gdx.files.internal(jsonSource));
			}
		}
		
		return skin;
	}
}
