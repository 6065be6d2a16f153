/*
 * Click handler that only dismisses the shared points dialog; points and payment are left
 * untouched.
 */
package com.valrorio.api.base;

import android.view.View;

/**
 * Points dialog: later, closes it.
 */
final class LaterClickListener implements View.OnClickListener
{
	public void onClick(View v)
	{
		AdUtil.pointsDialog.dismiss();
	}
}
