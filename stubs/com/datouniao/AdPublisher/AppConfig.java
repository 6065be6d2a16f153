// Stand-in for the datouniao offer-wall SDK: its settings.
package com.datouniao.AdPublisher;

import android.app.Activity;

public class AppConfig {
	Activity ctx;

	public void setAppID(String id) {
	}

	public void setSecretKey(String key) {
	}

	public void setCtx(Activity ctx) {
		this.ctx = ctx;
	}

	/** No offer is done here, so the notifier is never called. */
	public void setReceiveNotifier(AmountNotifier notifier) {
	}
}
