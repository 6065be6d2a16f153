/*
 * Shows the update dialog that Firing.showUpdateDialog built; it is posted through runOnUiThread
 * so that show() runs on the UI thread.
 */
package com.valrorio.game.firemain;

import android.app.AlertDialog;

import com.valrorio.api.base.LogUtil;

final class ShowUpdateDialogRunnable implements Runnable {
	final Firing owner;
	private final AlertDialog.Builder builder;

	ShowUpdateDialogRunnable(Firing firing,
			AlertDialog.Builder builder) {
		this.owner = firing;
		this.builder = builder;
	}

	public final void run() {
		this.builder.show();
		LogUtil.i("showUpdateDiaLog() 显示对话框");
	}

}
