// Stand-in for libGDX's Gdx (old API), written from this project's callers.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL10;

public class Gdx {
	public static Application app;
	public static Files files;
	public static Input input;
	public static Graphics graphics;
	public static Audio audio;
	public static GL10 gl;
}
