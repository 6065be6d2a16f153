/*
 * Handles the negative button of the install prompt by closing the dialog and finishing the notice
 * activity, leaving the package uninstalled.
 */
package com.valrorio.app.shop;

import android.content.DialogInterface;

final class NoticeCancelListener implements android.content.DialogInterface.OnClickListener{
	final NoticeActivity activity;

	NoticeCancelListener(final NoticeActivity noticeActivity) {
		this.activity = noticeActivity;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
		activity.activity.finish();
	}
}
