/*
 * Handles the update dialog's upgrade button by passing the activity, the id 10001 and the
 * UpdateData captured when the dialog was built to AppUpdate.begin.
 */
package com.valrorio.game.firemain;

import android.content.DialogInterface;

import com.valrorio.api.base.data.UpdateData;
import com.valrorio.game.net.AppUpdate;

final class StartUpdateClickListener implements DialogInterface.OnClickListener {
	final Firing owner;
	private final UpdateData updateData;

	StartUpdateClickListener(Firing firing, UpdateData updateData) {
		this.owner = firing;
		this.updateData = updateData;
	}

	public final void onClick(DialogInterface dialog, int which) {
		AppUpdate.begin(owner, 10001, this.updateData);
	}
}
