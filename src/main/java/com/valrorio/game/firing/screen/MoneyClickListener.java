/*
 * Equipment screen handler. It plays the click sound, then shows the AdUtil offer wall when
 * AdUtil.isOfferOn reports offers enabled for Firing.mActivity.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.api.base.AdUtil;
import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firemain.Firing;

final class MoneyClickListener implements ClickListener {

	final EquipmentScreen screen;
	MoneyClickListener(EquipmentScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void click(Actor actor, float x, float y) {
		LogUtil.i("getMoneyClick() 获取积分兑换金钱");
		if (Firing.music != null) {
			Firing.music.clickButton();
		}
		try {
			// getField throws unless Firing has a public field named mActivity. That exception, or
			// any from the AdUtil calls, lands in the catch, which only logs the desktop case.
			Firing.class.getField("mActivity");
			if (AdUtil.isOfferOn(Firing.mActivity)) {
				AdUtil.showOffers(Firing.mActivity);
			}
		} catch (Exception e) {
			LogUtil.i("getMoneyClick() 不能在桌面运行");
		}
	}
}
