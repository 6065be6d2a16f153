/*
 * Dialog button handler that installs a cached apk and then finishes the notice's activity;
 * DownloadOkRunnable also uses the static install helper.
 */
package com.valrorio.app.shop;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * 安装缓存的门店客户端
 */
class NoticeInstallListener implements android.content.DialogInterface.OnClickListener {
	final NoticeActivity activity;
	private final String cachePath;

	NoticeInstallListener(final NoticeActivity noticeActivity, final String cachePath) {
		this.activity = noticeActivity;
		this.cachePath = cachePath;
	}

	/** Starts the package installer on the apk at filePath. */
	static void install(Context context, String filePath) {
		Intent intent = new Intent();
		// NEW_TASK lets any Context, not only an Activity, start the installer.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction("android.intent.action.VIEW");
		// A file URI with the package-archive MIME type is what the system installer handles.
		intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
		context.startActivity(intent);
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		install(activity, cachePath);
		dialog.dismiss();
		// The dialog is dismissed before the activity finishes, so it is not left attached to a
		// closing window.
		activity.activity.finish();
	}
}
