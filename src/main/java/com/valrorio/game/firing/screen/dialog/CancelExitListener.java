/*
 * Click handler for the back-or-exit dialog's cancel button. It plays the click sound when music
 * exists, sets Firing.htcScreen.isGoing to true, then removes that dialog from DialogUtil's
 * persistent group.
 */
package com.valrorio.game.firing.screen.dialog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firemain.Firing;

//取消监听器
final class CancelExitListener implements ClickListener {

	CancelExitListener(final DialogUtil dialogUtil) {
		this.dialogUtil = dialogUtil;
	}

	final DialogUtil dialogUtil;

	@Override
	public final void click(  Actor actor, final  float px,  final float py) {
		if(Firing.music!=null){
			Firing.music.clickButton();
		}
		Firing.htcScreen.isGoing = true;
		dialogUtil.removeBackMenuOrExit();
		LogUtil.i("点击了取消的处理");
	}
}
