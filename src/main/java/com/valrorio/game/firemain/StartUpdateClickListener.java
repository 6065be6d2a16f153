package com.valrorio.game.firemain;

import android.content.DialogInterface;

import com.valrorio.api.base.data.UpdateData;
import com.valrorio.game.net.AppUpdate;

final class StartUpdateClickListener implements DialogInterface.OnClickListener {
	final Firing owner;
	private final UpdateData updateData;

	StartUpdateClickListener(Firing paramHentcatApp, UpdateData paramUpdateData) {
		this.owner = paramHentcatApp;
		this.updateData = paramUpdateData;
	}

	/**
	 * Passes the same 10001 code used in Firing.onCreate, plus the UpdateData the dialog was built
	 * from.
	 */
	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		AppUpdate.begin(owner, 10001, this.updateData);
	}
}
