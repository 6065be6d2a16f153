/*
 * On the UI thread, opens the download progress dialog and sets its percent text to 0%, but only
 * while the update activity is still active.
 */
package com.valrorio.app.shop;

import android.text.Html;

final class UpdateStartRunnable implements Runnable {
	final UpdateNowListener parent;

	UpdateStartRunnable(final UpdateNowListener updateNowListener) {
		super();
		this.parent = updateNowListener;
	}

	@Override
	public final void run() {
		if (parent.activity.active) {
			UpdateActivity.showDownloadDialog(parent.activity, true);
			parent.activity.percentText.setText(Html.fromHtml("0%"));
		}
	}
}
