// Stand-in for libGDX's Input (old API), written from this project's callers.
package com.badlogic.gdx;

public interface Input {
	boolean isKeyPressed(int keycode);

	float getAccelerometerX();

	float getAccelerometerY();

	float getAccelerometerZ();

	void setInputProcessor(InputProcessor processor);

	InputProcessor getInputProcessor();

	void setCatchBackKey(boolean catchBack);

	/** Android key codes. */
	public static class Keys {
		public static final int BACK = 4;
	}
}
