/*
 * Handles update now: it dismisses the offer, queues the progress dialog on the UI thread and
 * starts a DownloadFile for the offered URL and size.
 */
package com.valrorio.app.shop;

import android.content.DialogInterface;

import com.valrorio.api.base.DownloadFile;

final class UpdateNowListener implements DialogInterface.OnClickListener {
	
	final UpdateActivity activity;

	UpdateNowListener(final UpdateActivity updateActivity) {
		super();
		this.activity = updateActivity;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
		activity.activity.runOnUiThread(new UpdateStartRunnable(this));
		// Kept in the activity so that stopUpdate can ask it to quit.
		activity.downloader = new DownloadFile(activity.activity, activity.updateData.getUrl(), null, new UpdateDownloadListener(this));
		activity.downloader.setTotalSize(activity.updateData.getSize());
	}
}
