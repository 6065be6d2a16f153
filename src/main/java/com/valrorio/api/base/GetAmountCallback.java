/*
 * Stores the queried balance through the parent callback, then also passes it to the offer
 * listener when one is set.
 */
package com.valrorio.api.base;

/**
 * Keeps the queried balance and tells it to the offer listener.
 */
final class GetAmountCallback extends SpendAmountCallback
{
	@Override
	public void onAmount(float balance)
	{
		super.onAmount(balance);
		if (AdUtil.offerListener != null)
			AdUtil.offerListener.onGetPoints(balance);
	}
}
