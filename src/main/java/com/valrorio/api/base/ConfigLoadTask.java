/*
 * Background task that runs AdConfig's loadConfig with a null argument off the main thread; like
 * any AsyncTask, each instance executes only once.
 */
package com.valrorio.api.base;

import android.os.AsyncTask;

/**
 * Loads AdConfig's configuration in the background.
 */
final class ConfigLoadTask extends AsyncTask<Void, Void, Void>
{
	private final AdConfig config;

	ConfigLoadTask(AdConfig config)
	{
		this.config = config;
	}

	@Override
	protected Void doInBackground(Void... args)
	{
		config.loadConfig(null);
		return null;
	}
}
