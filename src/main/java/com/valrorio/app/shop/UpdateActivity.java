/*
 * Offers an update described by the UpdateData passed in the intent, then runs the download
 * progress dialog. The listeners in this package call back into its fields and into stopUpdate.
 * stopUpdate is the single exit: it halts any download, stops BaseService and finishes the
 * activity. active turns false on that exit, so late UI work such as showDownloadDialog does
 * nothing.
 */
package com.valrorio.app.shop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valrorio.api.base.DownloadFile;
import com.valrorio.api.base.data.UpdateData;
import com.valrorio.base.api.R$id;
import com.valrorio.base.api.R$layout;

public class UpdateActivity extends Activity {

	/**
	 * 更新数据传输关键字
	 */
	public final static String INTENT_KEY_UPDATE_DATA = "update_data";
	/**
	 * 更新数据
	 */
	UpdateData updateData;
	UpdateActivity activity = null;
	AlertDialog dialog = null;
	ProgressBar progressBar = null;
	TextView percentText = null;
	boolean active = true;
	DownloadFile downloader = null;
	SharedPreferences prefs = null;

	/**
	 * Called alike by cancel, defer, dismissal of the progress dialog and missing data; the
	 * downloader stays null until the user chooses to update now.
	 */
	final void stopUpdate() {
		if (downloader != null) {
			downloader.setQuitDownload(true);
		}
		// 取消应用信息更新服务
		Intent intent = new Intent(activity, BaseService.class);
		activity.stopService(intent);
		active = false;
		activity.finish();
	}

	// 显示或关闭下载进度对话框
	static void showDownloadDialog(UpdateActivity updateActivity, boolean show) {
		// With show true it builds the progress dialog once and reuses it, keeping the progress
		// bar and percent text in fields. With show false it dismisses the dialog and ends the
		// update.
		if (updateActivity.active) {
			if (show) {
				if (updateActivity.dialog == null) {
					updateActivity.dialog = new AlertDialog.Builder(updateActivity.activity).create();
					updateActivity.dialog.setTitle(updateActivity.updateData.getAppName() + "更新文件下载中...");
					LayoutInflater inflater = (LayoutInflater) updateActivity.getSystemService(LAYOUT_INFLATER_SERVICE);
					View view = inflater.inflate(R$layout.valrorio_base_download, null);
					updateActivity.dialog.setView(view);
					updateActivity.progressBar = (ProgressBar) view.findViewById(R$id.download_progress);
					updateActivity.percentText = (TextView) view.findViewById(R$id.download_percent);
					updateActivity.dialog.setOnCancelListener(new DownloadCancelListener(updateActivity));
				}
				updateActivity.dialog.show();
			} else if (updateActivity.dialog != null) {
				updateActivity.dialog.dismiss();
				updateActivity.stopUpdate();
			}
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The window feature must be requested before any content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		activity = this;
		active = true;
		// 获取传递的数据
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// A missing extra leaves updateData null, which ends the update at once below.
			updateData = (UpdateData) bundle.getSerializable(INTENT_KEY_UPDATE_DATA);
		}
		if (updateData != null) {
			// 有更新提示
			if (updateData != null) {
				AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
				dialogBuilder.setTitle(updateData.getAppName() + "[" + updateData.getVersionName() + "]更新提示");
				dialogBuilder.setMessage(updateData.getDesc());
				// Backing out of the offer counts as cancelling the update.
				dialogBuilder.setOnCancelListener(new UpdateCancelListener(this));
				dialogBuilder.setNegativeButton("稍后升级", new UpdateLaterListener(this));
				dialogBuilder.setPositiveButton("马上升级", new UpdateNowListener(this));
				dialogBuilder.show();
			}
		} else {
			stopUpdate();
		}

	}
}
