/*
 * Off the main thread, reads the APPID meta value and, if present, starts an Update request that
 * reports to UpdateResultListener.
 */
package com.valrorio.app.shop;

import android.os.AsyncTask;

import com.valrorio.api.base.Update;
import com.valrorio.app.base.utils.SystemComm;

final class UpdateCheckTask extends AsyncTask {
	final BaseService service;

	UpdateCheckTask(final BaseService baseservice) {
		super();
		this.service = baseservice;
	}

	@Override
	protected final Object doInBackground(final Object... params) {
		return fetchUpdate();
	}

	private Boolean fetchUpdate() {
		Integer appID = null;
		try {
			// A failed lookup, or a value that is not an Integer, is caught; appID stays null and
			// the check is skipped.
			appID = (Integer) SystemComm.getMetaValue(service.service, "APPID");
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (appID != null) {
			new Update(service.service, appID, new UpdateResultListener(this));
		}
		return null;
	}
}
