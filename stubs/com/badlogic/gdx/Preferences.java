// Stand-in for libGDX's Preferences (old API), written from this project's callers.
package com.badlogic.gdx;

/** A named persistent store; puts are written by flush(). */
public interface Preferences {
	boolean getBoolean(String key, boolean defValue);

	int getInteger(String key);

	int getInteger(String key, int defValue);

	String getString(String key, String defValue);

	void putBoolean(String key, boolean value);

	void putInteger(String key, int value);

	void putString(String key, String value);

	void flush();
}
