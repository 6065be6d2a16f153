/*
 * Applies one download progress report to the update screen's progress bar and percentage label,
 * and skips it while that screen's active flag is false.
 */
package com.valrorio.app.shop;

import android.text.Html;

final class DownloadProgressRunnable implements Runnable {
    private final String message;
    private final int progress;
    final UpdateDownloadListener owner;

    DownloadProgressRunnable(UpdateDownloadListener downloadListener, int progress, String message) {
        this.owner = downloadListener;
        this.progress = progress;
        this.message = message;
    }

    public final void run() {
        // The value is the downloaded size, on the same scale as the maximum that
        // DownloadStartRunnable set from the file size, so 512 of 1024 fills half the bar; the
        // label text is parsed as HTML.
        if (this.owner.owner.activity.active) {
            this.owner.owner.activity.progressBar.setProgress(this.progress);
            this.owner.owner.activity.percentText.setText(Html.fromHtml(this.message));
        }
    }
}
