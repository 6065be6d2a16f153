/*
 * Shows a prepared AlertDialog.Builder when run. FiringMessageListener posts it with runOnUiThread
 * so that show() happens on the UI thread.
 */
package com.valrorio.game.firemain;

import android.app.AlertDialog;

import com.valrorio.api.base.LogUtil;

final class ShowMessageDialogRunnable implements Runnable {
	final FiringMessageListener owner;
	private final AlertDialog.Builder builder;

	ShowMessageDialogRunnable(FiringMessageListener messageListener,
			AlertDialog.Builder builder) {
		this.owner = messageListener;
		this.builder = builder;
	}

	public final void run() {
		this.builder.show();
		LogUtil.i("showUpdateDiaLog() 显示对话框");
	}
}
