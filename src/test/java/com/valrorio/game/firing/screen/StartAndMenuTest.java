/*
 * Checks the start screen's loading bar and the menu's pressed overlays on a simulated phone. The
 * first test steps frames until the start screen gives way to the menu, checking that the bar
 * never shrinks. The second presses each menu button with raw touch events and releases off the
 * button.
 */
package com.valrorio.game.firing.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firemain.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** G1 start and loading, G2 the menu's pressed overlays. */
@RunWith(RobolectricTestRunner.class)
public class StartAndMenuTest {

	@Test
	public void loadingBarGrowsAndFillsThenTheMenuShows() {
		Phone phone = new Phone();
		assertTrue(phone.screen() instanceof StartScreen);
		Actor bar = phone.region("startmengcen");
		float full = phone.region("startbg").width, last = bar.width;
		// the atlas loads in steps (page image, then pack): the bar starts short of full
		assertTrue(last < full);
		// Each frame the bar must not shrink; the loop ends when the screen changes to the menu.
		while (phone.screen() instanceof StartScreen) {
			assertTrue(bar.width >= last);
			last = bar.width;
			phone.frames(1);
		}
		// The last width seen on the start screen equals the background's width.
		assertEquals(full, last, 0.01f);
		assertTrue(phone.screen() instanceof MenuScreen);
		assertTrue(Firing.oldScreen instanceof StartScreen); // kept on the menu's first show
		assertNotNull(Firing.music);
	}

	@Test
	public void eachMenuButtonShowsItsPressedOverlayWhileHeld() {
		Phone phone = Phone.atMenu();
		String[][] buttons = { { "startgame", "startgamepressed" }, { "gamehelp", "gamehelppressed" },
				{ "gamerank", "gamerankpressed" }, { "about", "aboutclick" }, { "musicopen", "musicopenclick" } };
		for (String[] b : buttons) {
			float[] p = phone.pixel(phone.region(b[0]));
			phone.touch(MotionEvent.ACTION_DOWN, p[0], p[1]);
			// One frame lets the press show its pressed region.
			phone.frames(1);
			assertNotNull(b[1] + " while held", phone.region(b[1]));
			// released off the button: the overlay goes and nothing is clicked
			phone.touch(MotionEvent.ACTION_UP, 5, 5);
			phone.frames(1);
			assertNull(b[1] + " after release", phone.region(b[1]));
			assertTrue(phone.screen() instanceof MenuScreen);
		}
	}
}
