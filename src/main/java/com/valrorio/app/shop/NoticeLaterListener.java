/*
 * Handles deferral on the update prompt. It records the cache path under update_file in
 * SERVICEUPDATE, which detectMobile_sp compares to skip later update prompts, then closes the
 * dialog and the activity.
 */
package com.valrorio.app.shop;

import android.content.DialogInterface;
import android.content.SharedPreferences;

final class NoticeLaterListener implements android.content.DialogInterface.OnClickListener{
	final NoticeActivity activity;
	private final String cachePath;
	
	NoticeLaterListener(final NoticeActivity noticeActivity, final String cachePath) {
		this.activity = noticeActivity;
		this.cachePath = cachePath;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		//记录稍后更新
		SharedPreferences.Editor  edit=activity.prefs.edit();  
		edit.putString("update_file", cachePath);
		edit.commit();
		
		dialog.dismiss();
		activity.activity.finish();
	}
}
