/*
 * libGDX Game for the activity. create shows a new StartScreen, records it as Firing.htcScreen,
 * and then builds the shared Music; dispose and pause log after their default handling.
 */
package com.valrorio.game.firemain;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firing.music.Music;
import com.valrorio.game.firing.screen.StartScreen;

final class FiringGame extends Game {
	final Firing owner;

	FiringGame(Firing firing) {
		this.owner = firing;
	}

	public final void create() {
		Firing.htcScreen = new StartScreen();
		// Goes through the static Firing.game, which Firing.onCreate set to this instance before
		// calling initialize.
		Firing.game.setScreen(Firing.htcScreen);
		Firing.music = new Music();
	}

	public final void dispose() {
		super.dispose();
		LogUtil.i("dispose() ");
	}

	public final void pause() {
		super.pause();
		LogUtil.i("pause() ");
	}

	public final void setScreen(Screen screen) {
		super.setScreen(screen);
	}
}
