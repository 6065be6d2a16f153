/*
 * Stores a non-null ad configuration in AdUtil and, while Firing.noHaiwai is true, posts
 * InitAdBannerRunnable to the UI thread; a null configuration is ignored.
 */
package com.valrorio.game.firemain;

import com.valrorio.api.base.AdUtil;
import com.valrorio.api.base.Listener;
import com.valrorio.api.base.data.ConfigData;

final class AdConfigResultListener implements Listener.AdConfigListener {
	final Firing owner;

	AdConfigResultListener(Firing firing) {
		this.owner = firing;
	}

	public final void onGetConfig(ConfigData configData) {
		if (configData != null) {
			AdUtil.setConfigData(configData);
			if (Firing.noHaiwai)
				owner.runOnUiThread(new InitAdBannerRunnable(this));
		}
	}
}
