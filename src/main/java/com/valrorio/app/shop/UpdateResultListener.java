/*
 * Receives the result of the Update check and, when an update should be offered, launches
 * UpdateActivity from BaseService with the UpdateData attached.
 */
package com.valrorio.app.shop;

import android.content.Context;
import android.content.Intent;

import com.valrorio.api.base.Listener;
import com.valrorio.api.base.data.UpdateData;

final class UpdateResultListener implements Listener.UpdateListener {
	final UpdateCheckTask task;

	UpdateResultListener(UpdateCheckTask updatecheckTask) {
		super();
		this.task = updatecheckTask;
	}

	@Override
	public final void onUpdate(final int type, final UpdateData updateData) {
		if (task.service.prefs == null) {
			task.service.prefs = task.service.service.getSharedPreferences(BaseService.PREFERENCE_NAME, Context.MODE_PRIVATE);
		}
		// 判断更新版本和上次稍后更新的版本记录
		int versioncode = task.service.prefs.getInt(BaseService.VERSION_CODE, -1);
		// 通知更新
		if (updateData != null && versioncode != updateData.getVersionCode() && task.service.running && (type == 2 || type == 1)) {
			// Example: with no deferral saved, the stored code reads -1, so an offer of version 5
			// with type 1 or 2 opens the prompt while the service runs. After version 5 is
			// deferred, the same offer is skipped.
			if (updateData != null) {
				Intent intent = new Intent(task.service.service, UpdateActivity.class);
				intent.putExtra(UpdateActivity.INTENT_KEY_UPDATE_DATA, updateData);
				// Required because the activity is started from a service, not from an activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				task.service.startActivity(intent);
			}
		}
	}
}
