/*
 * Receives download callbacks. Start, progress and error only log, and a break does nothing. A
 * finished download opens the saved file with the Android package installer through a VIEW intent.
 * The Context given at construction is kept to start that activity.
 */
package com.valrorio.game.net;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.valrorio.api.base.Listener;
import com.valrorio.api.base.LogUtil;

import java.io.File;

/**
 * 下载完毕 启动安装
 */
final class DownloadInstallListener implements Listener.DownloadListener {
	
	private final Context context;
	
	/**
	 * @param context 上下文
	 */
	DownloadInstallListener(Context context) {
		this.context = context;
	}

	@Override
	public final void onDownloadStart(int fileSize) {
		LogUtil.i("onDownloadStart() 文件大小为：" + fileSize);
	}

	@Override
	public final void onDownloadProgress(int downedSize, int fileSize, String percent) {
		LogUtil.i("onDownloadProgress() 下载了 " + percent);
	}

	@Override
	public final void onDownloadError() {
		LogUtil.i("onDownloadError() 下载出错");
	}

	@Override
	public final void onDownloadBreak() {
	}

	@Override
	public final void onDownloadOk(String filePath) { //下载完毕
		LogUtil.i("onDownloadOk() 下载成功，请安装 " + filePath);
		
		Intent intent = new Intent();
		// NEW_TASK is required when the stored context is not an Activity, since starting an
		// activity from such a context without it throws.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction("android.intent.action.VIEW");
		// Builds a file URI from the path the downloader reports and uses the MIME type that marks
		// the file as an APK to install.
		intent.setDataAndType(Uri.fromFile(new File(filePath)),
				"application/vnd.android.package-archive");
		context.startActivity(intent);
	}
}
