/*
 * Runs as a background service that starts an asynchronous update check as soon as it is created.
 * It keeps a running flag that its lifecycle callbacks switch on and off. The update result
 * listener reads that flag and fills prefs lazily, so a result that arrives after destroy, low
 * memory or unbind shows no prompt.
 */
package com.valrorio.app.shop;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

public class BaseService extends Service {
	
	public static final String PREFERENCE_NAME = "UPDATE.xml";
	public static final String VERSION_CODE = "VERSION_CODE";
	public static final String VERSION_NAME = "VERSION_NAME";

	BaseService service = null;
	boolean running = true;
	SharedPreferences prefs = null;

	@Override
	public IBinder onBind(Intent intent) {
		running = true;
		return null;
	}

	@Override
	public void onCreate() {
		running = true;
		service = this;
		new UpdateCheckTask(this).execute(new String[0]);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		running = false;
	}

	@Override
	public void onLowMemory() {
		running = false;
	}

	@Override
	public void onStart(Intent intent, int startId) {
		running = true;
		service = this;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		running = false;
		return super.onUnbind(intent);
	}
}
