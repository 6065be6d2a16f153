/*
 * Once the download begins, and only while the update screen is active, calls showDownloadDialog
 * with true and sets the bar's maximum to the file size.
 */
package com.valrorio.app.shop;

final class DownloadStartRunnable implements Runnable {
	private final int maxProgress;
	final UpdateDownloadListener owner;

	DownloadStartRunnable(UpdateDownloadListener downloadListener, int maxProgress) {
		this.owner = downloadListener;
		this.maxProgress = maxProgress;
	}

	public final void run() {
		if (this.owner.owner.activity.active) {
			UpdateActivity.showDownloadDialog(this.owner.owner.activity, true);
			this.owner.owner.activity.progressBar.setMax(this.maxProgress);
		}
	}
}
