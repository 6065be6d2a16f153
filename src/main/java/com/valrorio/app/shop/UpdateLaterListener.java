/*
 * Handles deferral on the update offer by saving the offered version code and name to UPDATE.xml,
 * then calls stopUpdate. UpdateResultListener compares the saved code, so deferring version 7
 * suppresses further offers of 7, while an offer of 8 prompts again.
 */
package com.valrorio.app.shop;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class UpdateLaterListener implements DialogInterface.OnClickListener {
	
	final UpdateActivity activity;

	UpdateLaterListener(final UpdateActivity updateActivity) {
		super();
		this.activity = updateActivity;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// 记录稍后更新
		if (activity.prefs == null) {
			activity.prefs = activity.activity.getSharedPreferences(BaseService.PREFERENCE_NAME, Context.MODE_PRIVATE);
		}
		SharedPreferences.Editor edit = activity.prefs.edit();
		edit.putInt(BaseService.VERSION_CODE, activity.updateData.getVersionCode());
		edit.putString(BaseService.VERSION_NAME, activity.updateData.getVersionName());
		edit.commit();
		dialog.dismiss();
		activity.stopUpdate();
	}
}
