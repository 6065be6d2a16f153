// Stand-in for libGDX's Game (old API), written from this project's callers.
package com.badlogic.gdx;

/** An ApplicationListener that hands every call to its current screen. */
public abstract class Game implements ApplicationListener {
	private Screen screen;

	public void setScreen(Screen screen) {
		if (this.screen != null)
			this.screen.hide();
		this.screen = screen;
		if (screen != null) {
			screen.show();
			screen.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		}
	}

	public Screen getScreen() {
		return screen;
	}

	public void render() {
		if (screen != null)
			screen.render(Gdx.graphics.getDeltaTime());
	}

	public void resize(int width, int height) {
		if (screen != null)
			screen.resize(width, height);
	}

	public void pause() {
		if (screen != null)
			screen.pause();
	}

	public void resume() {
		if (screen != null)
			screen.resume();
	}

	/**
	 * Disposes the current screen; libGDX's Game calls only its hide() here.
	 */
	public void dispose() {
		if (screen != null)
			screen.dispose();
	}
}
