/*
 * On the game-over menu button's click, plays the click sound if music exists, removes the
 * "gameover" group through DialogUtil.removeDialog, then switches the game to a new MenuScreen.
 */
package com.valrorio.game.firing.screen.dialog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.screen.MenuScreen;

final class GameOverMenuListener implements ClickListener {

	GameOverMenuListener(final DialogUtil dialogUtil) {
		this.dialogUtil = dialogUtil;
	}

	final DialogUtil dialogUtil;

	@Override
	public final void click( final Actor actor, final float px,  final  float py) {
		if(Firing.music!=null){
			Firing.music.clickButton();
		}
		dialogUtil.removeDialog("gameover");
		Firing.game.setScreen(new MenuScreen());
	}
}
