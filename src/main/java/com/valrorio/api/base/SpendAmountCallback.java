/*
 * Base callback for the offer-wall amount notifier: every success writes the balance into
 * AdUtil.mHavePoints, and every failure is only logged.
 */
package com.valrorio.api.base;

import com.datouniao.AdPublisher.AmountNotifier;

/**
 * Keeps the balance the offer-wall provider reports after spending points.
 */
class SpendAmountCallback implements AmountNotifier
{
	public void onAmount(float balance)
	{
		AdUtil.mHavePoints = balance;
	}

	public void onFailed(String error)
	{
		LogUtil.e("points: " + error);
	}
}
