// Part of the libGDX Android backend stand-in (old API), written from this project's callers.
package com.badlogic.gdx.backends.android;

import android.util.DisplayMetrics;
import android.view.View;

import com.badlogic.gdx.Graphics;

/** The screen is the content view, or the display while the view is not laid out. */
class AndroidGraphics implements Graphics {
	private final View view;
	float deltaTime;

	AndroidGraphics(View view) {
		this.view = view;
	}

	public int getWidth() {
		return view.getWidth() > 0 ? view.getWidth() : metrics().widthPixels;
	}

	public int getHeight() {
		return view.getHeight() > 0 ? view.getHeight() : metrics().heightPixels;
	}

	public float getDeltaTime() {
		return deltaTime;
	}

	private DisplayMetrics metrics() {
		return view.getResources().getDisplayMetrics();
	}
}
