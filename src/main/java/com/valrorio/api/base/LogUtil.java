/*
 * Mirrors every message to Android's log under one tag and to standard output, with errors going
 * to standard error. Each close method turns one channel off for good, because nothing here turns
 * it back on.
 */
package com.valrorio.api.base;

import android.util.Log;

/**
 * Logging of the SDK and the game: Log and System.out, each until it is closed.
 */
public class LogUtil {
	private static final String TAG = "valrorio";
	private static boolean log = true;
	private static boolean print = true;

	public static void closeLog() {
		log = false;
	}

	public static void closePrint() {
		print = false;
	}

	public static void i(String msg) {
		if (log)
			Log.i(TAG, msg);
		if (print)
			System.out.println(msg);
	}

	public static void d(String msg) {
		if (log)
			Log.d(TAG, msg);
		if (print)
			System.out.println(msg);
	}

	public static void e(String msg) {
		if (log)
			Log.e(TAG, msg);
		if (print)
			System.err.println(msg);
	}
}
