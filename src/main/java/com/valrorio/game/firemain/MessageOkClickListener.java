/*
 * Click handler for the message dialog's acknowledge button. It only logs, and the dialog closes
 * through the default AlertDialog button handling.
 */
package com.valrorio.game.firemain;

import android.content.DialogInterface;

import com.valrorio.api.base.LogUtil;

final class MessageOkClickListener implements DialogInterface.OnClickListener {
	final FiringMessageListener owner;

	MessageOkClickListener(FiringMessageListener messageListener) {
		this.owner = messageListener;
	}

	public final void onClick(DialogInterface dialog, int which) {
		LogUtil.i("getMessage() 点击确定");
	}
}
