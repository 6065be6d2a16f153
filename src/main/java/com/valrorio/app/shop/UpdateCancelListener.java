/*
 * Treats backing out of the update offer as giving up: the dialog is dismissed, and stopUpdate
 * halts any download, stops BaseService and finishes the activity.
 */
package com.valrorio.app.shop;

import android.content.DialogInterface;

/**
 * 更新取消 关闭各项后台的服务
 */
final class UpdateCancelListener implements android.content.DialogInterface.OnCancelListener {

	final UpdateActivity activity;

	UpdateCancelListener(final UpdateActivity updateActivity) {
		this.activity = updateActivity;
	}

	@Override
	public final void onCancel(final DialogInterface dialog) {
		dialog.dismiss();
		activity.stopUpdate();
	}
}
