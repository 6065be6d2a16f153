package com.valrorio.app.shop;

import android.content.DialogInterface;

final class UpdateCancelListener2 implements DialogInterface.OnCancelListener {
	final UpdateActivity activity;

	UpdateCancelListener2(UpdateActivity paramUpdateActivity) {
		this.activity = paramUpdateActivity;
	}

	/**
	 * Cancelling, for example with the back key, dismisses the dialog and also stops the update.
	 */
	public final void onCancel(DialogInterface paramDialogInterface) {
		paramDialogInterface.dismiss();
		this.activity.stopUpdate();
	}
}
