/*
 * Runnable built once a download succeeds, carrying the saved path; it reaches UpdateActivity
 * through the download listener's owner chain, then closes the dialog, installs and stops.
 */
package com.valrorio.app.shop;

final class DownloadOkRunnable implements Runnable {
	final UpdateDownloadListener owner;
	private final String filePath;

	DownloadOkRunnable(UpdateDownloadListener downloadListener, String filePath) {
		this.owner = downloadListener;
		this.filePath = filePath;
	}

	/**
	 * Closes the progress dialog, starts the install of the downloaded apk and stops the update.
	 */
	public final void run() {
		UpdateActivity activity = this.owner.owner.activity;
		if (activity.dialog != null)
			activity.dialog.dismiss();
		NoticeInstallListener.install(activity, filePath);
		activity.stopUpdate();
	}
}
