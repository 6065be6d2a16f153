/*
 * Click handler that flips music playback from the menu screen, saves the new state under
 * MUSIC_SWITCH, and replaces the music button with one that matches the new state. The old button
 * leaves the stage, and a new image is built, sized and placed through ScreenUtil.getLocation. It
 * then gets the screen's music listener and is added back.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.util.CreateActor;
import com.valrorio.game.firing.util.DataUtil;
import com.valrorio.game.firing.util.ScreenUtil;

final class MusicToggleClickListener implements ClickListener {

	final MenuScreen	screen;

	MusicToggleClickListener(MenuScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void click(final Actor actor, final float x, final float y) {

		final CreateActor create = new CreateActor();
		this.screen.stage.removeActor(this.screen.musicButton);
		if (Firing.music.getPlayStatus()) {

			Firing.music.setPlayStatus(false);
			DataUtil.writeSettingValue("MUSIC_SWITCH", false);
			this.screen.musicButton = create.createImage("data/screen/menu", "musiccloseclick", "musicclose");
		} else {

			Firing.music.setPlayStatus(true);
			DataUtil.writeSettingValue("MUSIC_SWITCH", true);
			this.screen.musicButton = create.createImage("data/screen/menu", "musicopenclick", "musicopen");
		}
		Vector2 tempmusicButtonSize = new Vector2(this.screen.musicButton.width, this.screen.musicButton.height);
		ScreenUtil.getLocation(tempmusicButtonSize);
		this.screen.musicButton.width = tempmusicButtonSize.x;
		this.screen.musicButton.height = tempmusicButtonSize.y;
		// The point 733,61 and the button's own size both go through getLocation, and the vectors'
		// values afterwards become the button's size and position.
		final Vector2 tempmusicButtonLocation = new Vector2(733, 61);
		ScreenUtil.getLocation(tempmusicButtonLocation);
		this.screen.musicButton.x = tempmusicButtonLocation.x;
		this.screen.musicButton.y = tempmusicButtonLocation.y;
		// Attaching musicClickListener again lets the new button keep toggling on later clicks.
		this.screen.musicButton.setClickListener(this.screen.musicClickListener);
		this.screen.stage.addActor(this.screen.musicButton);
	}
}
