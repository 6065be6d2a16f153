package com.valrorio.game.firemain;

import android.graphics.Color;

import com.valrorio.api.base.AdUtil;

final class InitAdBannerRunnable implements Runnable {
	final AdConfigResultListener owner;

	InitAdBannerRunnable(AdConfigResultListener resultListener) {
		this.owner = resultListener;
	}

	public final void run() {
		// Runs on the UI thread, posted by AdConfigResultListener after the config arrives; the
		// offers start once the config is set.
		AdUtil.initAdBanner(this.owner.owner, "YOUR_AD_SDK_KEY",
				48, 160, Color.WHITE);
		AdUtil.initAdQian(this.owner.owner, AdUtil.QIAN_PROVIDER_DATOUNIAO,
				"YOUR_QIAN_APP_ID", "YOUR_QIAN_SECRET_KEY");
	}
}
