/*
 * Click handler for the points dialog's earn button: it closes the shared dialog, then opens the
 * offers screen through AdUtil.showOffers on the stored activity.
 */
package com.valrorio.api.base;

import android.app.Activity;
import android.view.View;

/**
 * Points dialog: earn points on the offer wall.
 */
final class YoumiClickListener implements View.OnClickListener
{
	private final Activity activity;

	YoumiClickListener(Activity activity)
	{
		this.activity = activity;
	}

	public void onClick(View v)
	{
		AdUtil.pointsDialog.dismiss();
		AdUtil.showOffers(activity);
	}
}
