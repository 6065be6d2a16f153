// Stand-in for libGDX's backends.android.AndroidApplicationConfiguration (old API), written from this project's callers.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
	public boolean useWakelock = false;
	public boolean useGL20 = false;
}
