/*
 * Click handler for the points dialog's pay button: it closes the shared dialog, then hands the
 * activity it was built with to AdUtil's pay listener.
 */
package com.valrorio.api.base;

import android.app.Activity;
import android.view.View;

/**
 * Points dialog: the monthly payment, handed to the app's pay listener.
 */
final class AlipayClickListener implements View.OnClickListener
{
	private final Activity activity;

	AlipayClickListener(Activity activity)
	{
		this.activity = activity;
	}

	public void onClick(View v)
	{
		AdUtil.pointsDialog.dismiss();
		AdUtil.payListener.onPay(activity);
	}
}
