package com.valrorio.app.shop;

import com.valrorio.api.base.Listener;

/**
 * Forwards download events to the update screen. Each callback is posted with runOnUiThread, so
 * the runnables touch views only on the UI thread.
 */
final class UpdateDownloadListener implements Listener.DownloadListener {
	final UpdateNowListener owner;

	UpdateDownloadListener(UpdateNowListener paramUpdateNowListener) {
		this.owner = paramUpdateNowListener;
	}

	public final void onDownloadError() {
		this.owner.activity.activity.runOnUiThread(new DownloadErrorRunnable(this));
	}

	public final void onDownloadOk(final String paramString) {
		this.owner.activity.activity.runOnUiThread(new DownloadOkRunnable(this, paramString));
	}

	public final void onDownloadProgress(int paramInt1, int paramInt2, String paramString) {
		this.owner.activity.activity.runOnUiThread(new DownloadProgressRunnable(this, paramInt1, paramString));
	}

	public final void onDownloadStart(int paramInt) {
		this.owner.activity.activity.runOnUiThread(new DownloadStartRunnable(this, paramInt));
	}

	@Override
	public void onDownloadBreak() {

	}
}
