package com.valrorio.game.firing.screen.dialog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.screen.FireScreen;

final class ContinueGameListener implements ClickListener {

	ContinueGameListener(final DialogUtil dialogUtil) {
		this.dialogUtil = dialogUtil;
	}

	final DialogUtil dialogUtil;

	@Override
	public final void click( final Actor actor, final float px,  final  float py) {
		LogUtil.i("点击了确定按钮哟");
		if(Firing.music!=null){
			Firing.music.clickButton();
		}
		// isHurdleRun is set only when the statistic group was found and removed. A repeated click
		// finds none and does nothing.
		Actor dialog = dialogUtil.stage.findActor("statistic");
		if(dialog!=null){
			dialogUtil.stage.removeActor(dialog);
			FireScreen.isHurdleRun = true;
		}
	}
}
