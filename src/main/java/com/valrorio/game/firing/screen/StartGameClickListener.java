/*
 * Handler for the new game button. After the optional click sound, it asks DataUtil whether saved
 * data exists and chooses between a menu dialog and the role selection screen.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.util.DataUtil;

final class StartGameClickListener implements ClickListener {

	final MenuScreen screen;
	
	StartGameClickListener(MenuScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void click(Actor actor, float x, float y) {
		if (Firing.music != null) {
			Firing.music.clickButton();
		}
		
		LogUtil.i("新游戏");
		// When getDataStatus returns true, control goes to MenuScreen.dialog and no screen change
		// happens here. Otherwise the game moves straight to a new RoleScreen.
		if (DataUtil.getDataStatus()) {
			LogUtil.i("startGameClick() 已经有存档");
			screen.dialog();
		}else {
			LogUtil.i("startGameClick() 没有存档，可以直接开始游戏");
			Firing.game.setScreen(new RoleScreen());
		}
	}
}
