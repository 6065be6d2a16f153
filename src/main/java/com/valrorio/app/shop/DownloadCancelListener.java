/*
 * Ties cancelling the download dialog to UpdateActivity.stopUpdate, reaching the activity through
 * the field set at construction.
 */
package com.valrorio.app.shop;

import android.content.DialogInterface;

final class DownloadCancelListener implements DialogInterface.OnCancelListener {
	final UpdateActivity activity;

	DownloadCancelListener(UpdateActivity updateActivity) {
		this.activity = updateActivity;
	}

	/**
	 * Cancelling, for example with the back key, dismisses the dialog and also stops the update.
	 */
	public final void onCancel(DialogInterface dialog) {
		dialog.dismiss();
		this.activity.stopUpdate();
	}
}
