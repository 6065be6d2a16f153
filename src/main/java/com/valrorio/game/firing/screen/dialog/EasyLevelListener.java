/*
 * On click, plays the button sound when music exists, sets difficulty 1 on the GameNote that
 * addDifficulty stored in DialogUtil, and switches the game to a LoadScreen built from that note.
 */
package com.valrorio.game.firing.screen.dialog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.screen.LoadScreen;

final class EasyLevelListener implements ClickListener {

	EasyLevelListener(final DialogUtil dialogUtil) {
		this.dialogUtil = dialogUtil;
	}

	final DialogUtil dialogUtil;

	@Override
	public final void click( final Actor actor, final float px,  final  float py) {
		if(Firing.music!=null){
			Firing.music.clickButton();
		}
		dialogUtil.gameNote.setNanDu(1);
		Firing.game.setScreen(new LoadScreen(dialogUtil.gameNote));
	}
}
