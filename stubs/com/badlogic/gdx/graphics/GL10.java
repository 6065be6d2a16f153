// Stand-in for libGDX's graphics.GL10 (old API), written from this project's callers.
package com.badlogic.gdx.graphics;

public interface GL10 {
	int GL_COLOR_BUFFER_BIT = 0x4000;

	void glClear(int mask);
}
