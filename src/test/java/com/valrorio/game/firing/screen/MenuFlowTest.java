/*
 * Walks the menus on a fresh Phone in each test. menu can write a save and then waits for
 * MenuScreen. tap fails with the current screen in its message when a region is absent, and battle
 * chains start, role, scene and difficulty into FireScreen. Assertions read the current screen,
 * the regions on the stage, the saved note through DataUtil, static ControlData values and whether
 * the activity is finishing. Firing.handler is static, so the test that swaps it restores it in a
 * finally block.
 */
package com.valrorio.game.firing.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firemain.Phone;
import com.valrorio.game.firing.control.ControlData;
import com.valrorio.game.firing.structure.GameNote;
import com.valrorio.game.firing.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menus from the start command: new game, role, scene, difficulty, continue, help, about, music, Back, rank. */
@RunWith(RobolectricTestRunner.class)
public class MenuFlowTest {
	/**
	 * Set by menu or by a test itself; every helper acts on it, so menu must run first.
	 */
	private Phone p;

	/** A phone whose menu opens over the given save (none when null). */
	private Phone menu(GameNote save) {
		p = new Phone();
		// The save and its status are written before the menu shows, so the menu sees a save.
		if (save != null) {
			DataUtil.writeGameNoteData(save);
			DataUtil.saveDataStatus(true);
		}
		// Allows up to 600 frames for the start screen to load into the menu.
		p.until(MenuScreen.class, 600);
		return p;
	}

	private void tap(String region) {
		// The message names the screen, so a missing region shows where the flow stopped.
		assertNotNull("no " + region + " on " + p.screen(), p.region(region));
		p.tap(p.region(region));
	}

	/** The menu dialog's buttons: sure, then cancel. */
	private List<Button> buttons() {
		List<Button> out = new ArrayList<>();
		for (Actor a : p.actors())
			if (a instanceof Button)
				out.add((Button) a);
		return out;
	}

	/** G3 without a save: start goes straight to the role screen. */
	@Test
	public void newGameWithoutSaveChoosesRole() {
		menu(null);
		tap("startgame");
		assertTrue(p.screen() instanceof RoleScreen);
		for (String role : new String[] { "man", "women" }) { // both scaled like the layout: x by 0.6, y by 2/3
			Image button = (Image) p.region(role);
			// Width is the region width times 0.6 and height the region height times 2/3, within
			// 0.01.
			assertEquals(button.getRegion().getRegionWidth() * 0.6f, button.width, 0.01f);
			assertEquals(button.getRegion().getRegionHeight() * 0.6666667f, button.height, 0.01f);
		}
	}

	/** G3 with a save: start asks first; cancel closes the dialog, sure clears the save and goes on. */
	@Test
	public void newGameOverSaveAsksFirst() {
		menu(DataUtil.initGameNote());
		tap("startgame");
		assertNotNull(p.region("dialog-bg"));
		// Index 1 is cancel, so the dialog goes and the save stays.
		p.tap(buttons().get(1));
		assertNull(p.region("dialog-bg"));
		assertTrue(p.screen() instanceof MenuScreen);
		assertTrue(DataUtil.getDataStatus());

		tap("startgame");
		// Sure clears the save status before the role screen shows.
		p.tap(buttons().get(0));
		assertTrue(p.screen() instanceof RoleScreen);
		assertFalse(DataUtil.getDataStatus());
	}

	/** From the menu through role, scene and difficulty to the battle, once the camera has eased in from the corner. */
	private FireScreen battle(String role, String scene, String difficulty) {
		tap("startgame");
		tap(role);
		// The scene screen must appear within one frame of tapping the role.
		p.until(SceneScreen.class, 1);
		tap(scene);
		tap(difficulty);
		FireScreen fire = p.until(FireScreen.class, 30);
		p.frames(90);
		return fire;
	}

	/** G4 and G5: each role, scene and difficulty reaches the battle with the note saved. */
	@Test
	public void roleSceneAndDifficultyReachTheBattle() {
		menu(null);
		// Each run's index gives its difficulty: easy 1, putong 2, difficult 3; man is saved as
		// role 1 and women as 0.
		String[][] runs = { { "man", "beach", "easy" }, { "women", "desert", "putong" }, { "man", "desert", "difficult" } };
		for (int i = 0; i < runs.length; i++) {
			battle(runs[i][0], runs[i][1], runs[i][2]);
			// beach maps to scene1 and desert to scene2, and the scene's region shows on the
			// battle stage.
			String sceneName = runs[i][1].equals("beach") ? "scene1" : "scene2";
			assertNotNull(p.region(sceneName));
			GameNote saved = DataUtil.readGameNoteData();
			assertEquals(sceneName, saved.getScenceName());
			assertEquals(i + 1, saved.getNanDu());
			assertEquals(runs[i][0].equals("man") ? 1 : 0, saved.getRole());
			assertEquals(i + 1, ControlData.difficulty);
			// Back then sure leaves for the menu, where the next run starts again.
			p.key(KeyEvent.KEYCODE_BACK);
			tap("sure");
			assertTrue(p.screen() instanceof MenuScreen);
		}
	}

	/** G6: continue is grey and dead without a save, and resumes the saved game with one. */
	@Test
	public void continueResumesTheSave() {
		menu(null);
		// Without a save the grey continue is untouchable, so a tap stays on the menu.
		assertFalse(p.region("continuegrey").touchable);
		p.tap(p.region("continuegrey"));
		assertTrue(p.screen() instanceof MenuScreen);

		GameNote note = DataUtil.initGameNote();
		note.setScenceName("scene2");
		note.setHurdle(1);
		note.setGold(1234);
		note.setCannon(7);
		note.setMedicine(3);
		note.setCall(2);
		note.setMilitaryRank(1);
		// A second phone opens over the written save.
		menu(note);
		tap("continuegame");
		FireScreen fire = p.until(FireScreen.class, 30);
		assertEquals(2, fire.hurdleNum); // the hurdle after the saved (finished) one
		assertEquals("scene2", ControlData.sence);
		assertEquals(1234, ControlData.money);
		assertEquals(7, ControlData.shellsNum);
		assertEquals(3, ControlData.drugNum);
		assertEquals(2, ControlData.summonNum);
		assertEquals(1, ControlData.rank);
		assertNotNull(p.region("scene2"));
		// Region "1" is expected, matching the saved rank 1.
		assertNotNull(p.region("1"));
	}

	/** G17: the right arrow turns to the last page, the left arrow back, and back returns to the menu. */
	@Test
	public void helpPagesAndBack() {
		menu(null);
		tap("gamehelp");
		assertNotNull(p.region("help1-show"));
		// There are two pages, so one right turn reaches the last one.
		tap("helpright");
		assertNotNull(p.region("help2-show"));
		tap("helpleft");
		assertNotNull(p.region("help1-show"));
		tap("helpright");
		tap("helpback");
		assertTrue(p.screen() instanceof MenuScreen);
	}

	/** G18: the label with name, version and about text scrolls up, then starts again from the bottom. */
	@Test
	public void aboutScrollsAndRestarts() {
		menu(null);
		tap("about");
		// The last Label on the stage is taken as the about text.
		Label label = null;
		for (Actor a : p.actors())
			if (a instanceof Label)
				label = (Label) a;
		String text = label.getText().toString();
		assertTrue(text, text.startsWith("Firing 1.0\n") && text.contains("操作说明"));
		float start = label.y, top = start;
		// Steps frames while the label rises and records its highest y; the loop stops at the
		// first frame where it drops, when the text restarts at the bottom, or after 3000 frames.
		for (int i = 0; i < 3000 && label.y >= top; i++) {
			top = label.y;
			p.frames(1);
		}
		assertTrue(top >= 319); // the whole text has passed the top of the 320-unit stage
		// The restart must put the label more than 50 units under its peak, which rules out a
		// small jitter.
		assertTrue(label.y < top - 50);
	}

	/** G19: the music switch turns the music off and on, saves it and swaps its button; the volume keys step the stream. */
	@Test
	public void musicSwitchAndVolumeKeys() {
		menu(null);
		assertTrue(Firing.music.getPlayStatus());
		tap("musicopen");
		assertFalse(Firing.music.getPlayStatus());
		assertFalse(DataUtil.readSettingValue("MUSIC_SWITCH"));
		assertNotNull(p.region("musicclose"));
		tap("musicclose");
		assertTrue(Firing.music.getPlayStatus());
		assertTrue(DataUtil.readSettingValue("MUSIC_SWITCH"));
		assertNotNull(p.region("musicopen"));

		AudioManager audio = (AudioManager) p.firing.getSystemService(Context.AUDIO_SERVICE);
		// Volume is set to 5; one down gives 4, then two ups give 6.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		p.key(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		p.key(KeyEvent.KEYCODE_VOLUME_UP);
		p.key(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	/** G20 on the menu: Back opens the exit dialog, Back again or cancel closes it, sure exits. */
	@Test
	public void backOnTheMenuAsksToExit() {
		menu(null);
		p.key(KeyEvent.KEYCODE_BACK);
		assertNotNull(p.region("exitgame"));
		p.key(KeyEvent.KEYCODE_BACK);
		assertNull(p.region("exitgame"));
		p.key(KeyEvent.KEYCODE_BACK);
		tap("cancel");
		assertNull(p.region("exitgame"));
		assertFalse(p.firing.isFinishing());
		p.key(KeyEvent.KEYCODE_BACK);
		tap("sure");
		assertTrue(p.firing.isFinishing());
	}

	/** G20 in battle: the shop goes back to it; Back asks to leave, Back again closes, sure goes to the menu. */
	@Test
	public void backInBattleAndShop() {
		menu(null);
		FireScreen fire = battle("women", "beach", "easy");
		tap("wuqi");
		assertTrue(p.screen() instanceof EquipmentScreen);
		p.key(KeyEvent.KEYCODE_BACK);
		assertSame(fire, p.screen());
		p.key(KeyEvent.KEYCODE_BACK);
		assertNotNull(p.region("backmenu"));
		p.key(KeyEvent.KEYCODE_BACK);
		assertNull(p.region("backmenu"));
		p.key(KeyEvent.KEYCODE_BACK);
		tap("sure");
		assertTrue(p.screen() instanceof MenuScreen);
	}

	/** G20 elsewhere: about goes back to the menu it came from, help to a new menu, the start screen exits. */
	@Test
	public void backLeavesAboutHelpAndStart() {
		// menu has already waited, so one frame is enough to get the MenuScreen instance for the
		// identity checks.
		MenuScreen first = menu(null).until(MenuScreen.class, 1);
		tap("about");
		p.key(KeyEvent.KEYCODE_BACK);
		assertSame(first, p.screen());
		tap("gamehelp");
		p.key(KeyEvent.KEYCODE_BACK);
		assertTrue(p.screen() instanceof MenuScreen);
		// Help builds a new menu rather than returning to the first one.
		assertFalse(first == p.screen());

		// A fresh phone is still on the start screen, where Back finishes the activity.
		p = new Phone();
		assertTrue(p.screen() instanceof StartScreen);
		p.key(KeyEvent.KEYCODE_BACK);
		assertTrue(p.firing.isFinishing());
	}

	/** G21: the rank button sends message 201 to Firing.handler. */
	@Test
	public void rankSendsMessage201() {
		menu(null);
		final List<Integer> sent = new ArrayList<>();
		Handler old = Firing.handler;
		// Overriding sendMessageAtTime records the what of every message sent through this handler
		// and delivers none.
		Firing.handler = new Handler(Looper.getMainLooper()) {
			public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
				sent.add(msg.what);
				return true;
			}
		};
		try {
			tap("gamerank");
		} finally {
			// Restored in finally because Firing.handler is static and other code uses it.
			Firing.handler = old;
		}
		// Exactly one message is expected, with no repeats.
		assertEquals(List.of(201), sent);
	}
}
