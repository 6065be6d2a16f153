// Stand-in for the datouniao offer-wall SDK: a points balance in memory, 0 at start; the offer wall is a plain dialog that pays nothing.
package com.datouniao.AdPublisher;

import android.app.AlertDialog;

public class AppConnect {
	private static AppConnect instance;
	private final AppConfig config;
	private float balance;

	private AppConnect(AppConfig config) {
		this.config = config;
	}

	public static AppConnect getInstance(AppConfig config) {
		if (instance == null)
			instance = new AppConnect(config);
		return instance;
	}

	public void ShowAdsOffers() {
		new AlertDialog.Builder(config.ctx).setTitle("积分墙").setMessage("积分墙不可用").setPositiveButton("关闭", null).show();
	}

	public void GetAmount(AmountNotifier notifier) {
		notifier.onAmount(balance);
	}

	/** Fails when amount exceeds the balance. */
	public void SpendAmount(float amount, AmountNotifier notifier) {
		if (amount > balance) {
			notifier.onFailed("余额不足");
			return;
		}
		balance -= amount;
		notifier.onAmount(balance);
	}

	public void AddAmount(float amount, AmountNotifier notifier) {
		balance += amount;
		notifier.onAmount(balance);
	}

	/** Releases the SDK: the next getInstance starts anew. */
	@Override
	public void finalize() {
		if (instance == this)
			instance = null;
	}
}
