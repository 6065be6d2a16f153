/*
 * Runs on the UI thread after a download error and calls UpdateActivity.showDownloadDialog with
 * false, the flag DownloadStartRunnable passes as true.
 */
package com.valrorio.app.shop;

final class DownloadErrorRunnable implements Runnable {
    final UpdateDownloadListener owner;

    DownloadErrorRunnable(UpdateDownloadListener downloadListener) {
        this.owner = downloadListener;
    }

    public final void run() {
        UpdateActivity.showDownloadDialog(this.owner.owner.activity, false);
    }
}
