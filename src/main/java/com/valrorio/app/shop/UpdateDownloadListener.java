/*
 * Turns download callbacks into UI changes by wrapping each event in a runnable and posting it
 * with runOnUiThread, so the views are touched only on the UI thread whatever thread calls in. The
 * start event sets the bar's maximum, progress events move the bar, and an error calls
 * showDownloadDialog with false.
 */
package com.valrorio.app.shop;

import com.valrorio.api.base.Listener;

final class UpdateDownloadListener implements Listener.DownloadListener {
	final UpdateNowListener owner;

	UpdateDownloadListener(UpdateNowListener updateNowListener) {
		this.owner = updateNowListener;
	}

	public final void onDownloadError() {
		this.owner.activity.activity.runOnUiThread(new DownloadErrorRunnable(this));
	}

	public final void onDownloadOk(final String filePath) {
		this.owner.activity.activity.runOnUiThread(new DownloadOkRunnable(this, filePath));
	}

	/**
	 * fileSize is not passed on because the bar's maximum was already set from it in
	 * onDownloadStart.
	 */
	public final void onDownloadProgress(int downedSize, int fileSize, String percent) {
		this.owner.activity.activity.runOnUiThread(new DownloadProgressRunnable(this, downedSize, percent));
	}

	public final void onDownloadStart(int fileSize) {
		this.owner.activity.activity.runOnUiThread(new DownloadStartRunnable(this, fileSize));
	}

	@Override
	public void onDownloadBreak() {

	}
}
