// Stand-in for the datouniao offer-wall SDK: the callback of its points calls.
package com.datouniao.AdPublisher;

public interface AmountNotifier {
	/** The balance after the call. */
	void onAmount(float balance);

	void onFailed(String error);
}
