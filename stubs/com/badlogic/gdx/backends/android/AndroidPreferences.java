// Part of the libGDX Android backend stand-in (old API), written from this project's callers.
package com.badlogic.gdx.backends.android;

import android.content.SharedPreferences;

import com.badlogic.gdx.Preferences;

/** Preferences on SharedPreferences; puts are committed by flush(). */
class AndroidPreferences implements Preferences {
	private final SharedPreferences prefs;
	private SharedPreferences.Editor editor;

	AndroidPreferences(SharedPreferences prefs) {
		this.prefs = prefs;
	}

	public boolean getBoolean(String key, boolean defValue) {
		return prefs.getBoolean(key, defValue);
	}

	public int getInteger(String key) {
		return prefs.getInt(key, 0);
	}

	public int getInteger(String key, int defValue) {
		return prefs.getInt(key, defValue);
	}

	public String getString(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	public void putBoolean(String key, boolean value) {
		edit().putBoolean(key, value);
	}

	public void putInteger(String key, int value) {
		edit().putInt(key, value);
	}

	public void putString(String key, String value) {
		edit().putString(key, value);
	}

	public void flush() {
		if (editor != null) {
			editor.commit();
			editor = null;
		}
	}

	private SharedPreferences.Editor edit() {
		if (editor == null)
			editor = prefs.edit();
		return editor;
	}
}
