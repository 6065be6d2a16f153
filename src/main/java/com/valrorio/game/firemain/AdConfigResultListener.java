package com.valrorio.game.firemain;

import com.valrorio.api.base.AdUtil;
import com.valrorio.api.base.Listener;
import com.valrorio.api.base.data.ConfigData;

final class AdConfigResultListener implements Listener.AdConfigListener {
	final Firing owner;

	AdConfigResultListener(Firing paramFiring) {
		this.owner = paramFiring;
	}

	public final void onGetConfig(ConfigData paramConfigData) {
		// The config is stored either way. The banner is built only when noHaiwai is set.
		if (paramConfigData != null) {
			AdUtil.setConfigData(paramConfigData);
			if (Firing.noHaiwai)
				owner.runOnUiThread(new InitAdBannerRunnable(this));
		}
	}
}
