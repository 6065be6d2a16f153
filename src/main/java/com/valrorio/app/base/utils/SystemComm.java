/*
 * Thin wrappers over PackageManager that read the app's own manifest meta-data and package info.
 */
package com.valrorio.app.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Facts about the app and the device.
 */
public class SystemComm {

	/** A meta-data value of the manifest's application element, null when absent. */
	public static Object getMetaValue(Context context, String key) throws PackageManager.NameNotFoundException {
		// Throws when the package name is unknown; the value keeps the type it has in the
		// manifest, so callers convert it themselves, as PostTool does by string concatenation.
		return context.getPackageManager().getApplicationInfo(context.getPackageName(),
				PackageManager.GET_META_DATA).metaData.get(key);
	}

	/** The installed package's info, null when it is not installed. */
	public static PackageInfo getPackageInfo(Context context, String packageName) {
		try {
			return context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public static String getPackageName(Context context) {
		return context.getPackageName();
	}

	public static String getVersionName(Context context) {
		// Looks up the running app's own package, which is always installed, so getPackageInfo
		// does not return null here.
		return getPackageInfo(context, context.getPackageName()).versionName;
	}
}
