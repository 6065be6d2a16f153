/*
 * Click handler for the statistic dialog's equipment button. After the click sound, it looks up
 * the "statistic" group on the stage and, only if found, removes it and switches to
 * EquipmentScreen.
 */
package com.valrorio.game.firing.screen.dialog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.screen.EquipmentScreen;

final class WeaponScreenListener implements ClickListener {

	WeaponScreenListener(final DialogUtil dialogUtil) {
		this.dialogUtil = dialogUtil;
	}

	final DialogUtil dialogUtil;

	@Override
	public final void click( final Actor actor, final float px,  final  float py) {
		LogUtil.i("点击了取消按钮哟");
		if(Firing.music!=null){
			Firing.music.clickButton();
		}
		// A second click finds no group, so the screen is not switched twice.
		Actor dialog = dialogUtil.stage.findActor("statistic");
		if(dialog!=null){
			dialogUtil.stage.removeActor(dialog);
			Firing.game.setScreen(new EquipmentScreen());
		}
	}
}
