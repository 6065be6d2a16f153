// Stand-in for libGDX's InputProcessor (old API), written from this project's callers.
package com.badlogic.gdx;

/** Receives touches in screen pixels, y pointing down. */
public interface InputProcessor {
	boolean touchDown(int screenX, int screenY, int pointer, int button);

	boolean touchUp(int screenX, int screenY, int pointer, int button);

	boolean touchDragged(int screenX, int screenY, int pointer);
}
