/*
 * Handles the update dialog's skip button, which is its positive button. It only logs, so no
 * download starts.
 */
package com.valrorio.game.firemain;

import android.content.DialogInterface;

import com.valrorio.api.base.LogUtil;

final class SkipUpdateClickListener implements DialogInterface.OnClickListener {
	final Firing owner;

	SkipUpdateClickListener(Firing firing) {
		this.owner = firing;
	}

	public final void onClick(
			DialogInterface dialog, int which) {
		LogUtil.i("showUpdateDiaLog() 您选择了不升级");
	}
}
