/*
 * Drives the battle screen through a simulated phone: each test enters FireScreen from the menu
 * through LoadScreen with a chosen difficulty and rank, then advances frames, tilts, presses keys
 * and touches while asserting on the static ControlData state, the saved note and FireScreen's HUD
 * fields. The helpers share the phone and fire fields, so battle or enter must run first. until
 * steps frames one at a time until a condition holds. awaitFrames also sleeps between frames, so
 * game timers that run on real time can fire. ControlData, ConfigUtil's cache and Firing's fields
 * are static, so enter clears the config before each start, and sureShots changes the cached
 * equipment for the rest of that test.
 */
package com.valrorio.game.firing.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firemain.Phone;
import com.valrorio.game.firing.config.ConfigUtil;
import com.valrorio.game.firing.control.ControlData;
import com.valrorio.game.firing.figure.Figure;
import com.valrorio.game.firing.structure.GameNote;
import com.valrorio.game.firing.util.DataUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** G7-G15: a scene of the battle on the beach, played through the HUD. */
@RunWith(RobolectricTestRunner.class)
public class BattleTest {
	/**
	 * Set by battle, enter or atMenu before any helper runs; every helper taps, tilts and advances
	 * frames through it.
	 */
	private Phone phone;
	/**
	 * The battle screen reached by enter; the game-over test points it at the new screen that
	 * replay builds.
	 */
	private FireScreen fire;

	@Test
	public void wavesFromTheConfigWalkChangeAndHurtThePlayer() {
		// Difficulty 3 is the hard setting, and rank 1 puts the note past the first military rank.
		battle(3, 1);
		assertEquals(1, ControlData.hurdle);
		assertEquals(2, ControlData.waves); // data/scenes/scene1/1.txt: two rounds
		assertEquals(12, ControlData.waveMaxNum); // old 5 + young 7
		assertEquals(1 + 1000, ConfigUtil.getEqupmentData("old").accuracy); // hard
		assertEquals(6, ControlData.waveIntervalTiming.getInterval(), 0); // 12 enemies, hard
		// Waits up to 60 frames for the first spawn; its type decides which type the change should
		// produce.
		Figure first = until(() -> !figures().isEmpty(), 60).get(0);
		String derived = first.getTypeName().equals("old") ? "young" : "old";
		float y = first.y;
		// Ten frames are enough for the figure to walk down the screen, so its y drops.
		phone.frames(10);
		assertTrue(first.y < y);
		until(() -> first.parent == null, 300); // it changes below CHANGEY 200
		// Counts only derived figures still at y 240, where the change puts them, so figures
		// spawned elsewhere are left out.
		int children = 0;
		for (Figure f : figures())
			if (f.getTypeName().equals(derived) && f.y == 240)
				children++;
		// An old figure is expected to split into 2 young ones, and a young figure into 3 old
		// ones.
		assertEquals(derived.equals("young") ? 2 : 3, children);
		// From here every new enemy hits, so the player's lives must fall within 600 frames.
		sureShots();
		until(() -> ControlData.nowlives < ControlData.maxlives, 600);
		assertEquals(ControlData.nowlives, fire.nowLives);
		assertEquals(550, fire.maxLives);
		// The green bar scales 128 units by the share of lives left: at 440 of 550 lives it is
		// (int) 102.4 = 102 wide.
		assertEquals((int) (ControlData.nowlives * 128.0 / 550), fire.bloodGreen.width, 0);
		assertEquals("bloodgreen", fire.bloodGreen.getRegion().name);
	}

	@Test
	public void cameraFollowsTiltWithTheSavedFlipsAndTheArrowKeys() {
		// A fresh phone is needed here because the rollback settings must be written before the
		// battle reads them.
		phone = Phone.atMenu();
		DataUtil.writeSettingValue("HOR_ROLLBACK", true);
		DataUtil.writeSettingValue("VER_ROLLBACK", true);
		enter(1, 1);
		// After 180 frames the camera has settled for this tilt.
		phone.tilt(0, 3, 9);
		phone.frames(180);
		assertEquals(560, fire.camera.position.x, 1); // flipped: right, not left
		assertEquals(840, fire.camera.position.y, 1); // flipped: rests at the top
		// Tilted the other way, the camera settles at 240, 160 within 180 frames.
		phone.tilt(8, -3, 0);
		phone.frames(180);
		assertEquals(240, fire.camera.position.x, 1);
		assertEquals(160, fire.camera.position.y, 1);
		phone.key(KeyEvent.KEYCODE_SPACE); // manual camera
		phone.key(KeyEvent.KEYCODE_DPAD_RIGHT);
		phone.key(KeyEvent.KEYCODE_DPAD_UP);
		// One press of each arrow moves the camera 2 × 3.2 = 6.4 units on that axis, within 0.1.
		assertEquals(240 + 2 * 3.2f, fire.camera.position.x, 0.1f);
		assertEquals(160 + 2 * 3.2f, fire.camera.position.y, 0.1f);
		phone.key(KeyEvent.KEYCODE_2); // back to the tilt
		// After KEYCODE_2 the tilt steers again, so 60 frames pull x back to 240.
		phone.frames(60);
		assertEquals(240, fire.camera.position.x, 1);
	}

	@Test
	public void shotButtonKillsPaysAndTheClipEmptiesReloadsAndRefills() {
		battle(1, 1);
		// aimedEnemy tilts the view to the field and centres the first enemy under the crosshair.
		Figure enemy = aimedEnemy();
		// The kill reward the test expects: 10 for an old figure, 15 for a young one.
		int reward = enemy.getTypeName().equals("old") ? 10 : 15;
		// Screen pixel of the shot button, reused for press and release so both land on it.
		float[] shot = phone.pixel(fire.shotButton);
		int lives = enemy.getNowLives();
		// Pressing fires at once: one bullet leaves the clip and the enemy loses 10 lives before
		// any frame runs.
		phone.touch(MotionEvent.ACTION_DOWN, shot[0], shot[1]);
		assertEquals(49, ControlData.clipBulletNum); // on press
		assertEquals(lives - 10, enemy.getNowLives());
		assertEquals("shotpressed", fire.shotButton.getRegion().name);
		// Holding keeps firing; the figure is re-aimed each frame because it walks, and the loop
		// stops once it dies or after 60 frames.
		for (int i = 0; i < 60 && enemy.getNowLives() > 0; i++) { // and while held
			aim(enemy);
			phone.frames(1);
		}
		// While firing, the gun image is the small one and the crosshair shows its fire region; on
		// release both return.
		assertEquals("gunsmall", fire.gunImage.getRegion().name);
		assertNotNull(phone.region("crossfire"));
		phone.touch(MotionEvent.ACTION_UP, shot[0], shot[1]);
		assertEquals("gunbig", fire.gunImage.getRegion().name);
		// Twenty frames let the crosshair go back to its plain region.
		phone.frames(20);
		assertNotNull(phone.region("cross"));
		assertEquals(48, ControlData.clipBulletNum); // 10 a shot, 15 or 20 lives
		// The reward goes to money, to the gold label and to the kill count of that figure's type.
		assertEquals(reward, ControlData.money);
		assertEquals("" + reward, fire.goldText);
		assertEquals(1, (int) ControlData.figureCounts.getOneNum(enemy.getTypeName()));
		assertEquals(48, fire.danJiaValue);
		tapGun(60, 35); // off the magazine
		assertEquals(48, ControlData.clipBulletNum);
		// x 200 lies on the magazine, so this tap reloads the clip to its full 50.
		tapGun(200, 35);
		assertEquals(50, ControlData.clipBulletNum);
		assertEquals(50, fire.danJiaValue);

		// Holds the button until the clip is empty, allowing 15 frames for each of the 50 bullets.
		phone.touch(MotionEvent.ACTION_DOWN, shot[0], shot[1]);
		until(() -> ControlData.clipBulletNum == 0, 50 * 15);
		phone.touch(MotionEvent.ACTION_UP, shot[0], shot[1]);
		assertEquals(0, fire.danJiaValue);
		phone.frames(175); // 2.8 s after the last shot
		assertEquals(0, ControlData.clipBulletNum);
		// Fifteen frames later the clip is refilled to 50 without a tap.
		phone.frames(15);
		assertEquals(50, ControlData.clipBulletNum);
		assertEquals(50, fire.danJiaValue);
	}

	@Test
	public void cannonShellHurtsFiguresInItsRange() throws Exception {
		battle(1, 1);
		// near stays under the crosshair; far is moved 100 units to the side, out of the shell's
		// range.
		Figure near = aimedEnemy();
		List<Figure> all = until(() -> figures().size() > 1, 120);
		Figure far = all.get(all.get(0) == near ? 1 : 0);
		far.x = fire.camera.position.x + 100;
		// The tap only starts the shell, which lands on a game timer, so the count still reads 6
		// just after.
		phone.tap(fire.cannonButton);
		Thread.sleep(300); // the scene changes only in frames
		assertEquals(6, ControlData.shellsNum);
		assertTrue(near.getNowLives() > 0);
		// awaitFrames advances frames in real time until the timer spends the shell.
		awaitFrames(() -> ControlData.shellsNum == 5);
		assertTrue(near.getNowLives() <= 0);
		assertNull(near.parent);
		assertTrue(far.getNowLives() > 0);
		assertEquals("5", fire.cannonText);
		assertTrue(ControlData.money > 0);
		phone.tap(fire.cannonButton); // within the shell timer: nothing
		Thread.sleep(300);
		phone.frames(1);
		assertEquals(5, ControlData.shellsNum);
	}

	@Test
	public void summonSendsBombersThenHurtsEveryFigure() throws Exception {
		battle(1, 1);
		// At least three enemies must be on the field so the summon has something to clear.
		List<Figure> enemies = until(() -> figures().size() >= 3, 300);
		phone.tap(phone.region("backup"));
		Thread.sleep(1300); // the scene changes only in frames
		// No bomber is on the stage yet and the count is unchanged, because both happen only in
		// frames.
		assertNull(phone.region("summon"));
		assertEquals(3, ControlData.summonNum);
		Set<Actor> bombers = new HashSet<>();
		// Collects every distinct summon actor seen in any frame while waiting, since each one
		// leaves the stage as it passes.
		awaitFrames(() -> {
			for (Actor a : phone.actors())
				if ("summon".equals(Phone.regionName(a)))
					bombers.add(a);
			return ControlData.summonNum == 2;
		});
		for (Figure f : enemies)
			assertNull(f.parent);
		// Six times nine bombers are expected in all, which is 54 distinct actors.
		assertEquals(6 * 9, bombers.size());
		assertEquals("2", fire.callText);
		// Each of the three or more cleared enemies is expected to add at least 10 to the money
		// count.
		assertTrue(ControlData.figureCounts.getOneNum("money") >= 3 * 10);
	}

	@Test
	public void medicineHealsAShareOfMaxLivesButNotAtFullHealth() {
		battle(1, 1);
		// The medicine box pixel; the first tap comes at full health and must leave the count at
		// 5.
		float[] box = phone.pixel(phone.region("yaoxiang"));
		phone.tap(box[0], box[1]);
		assertEquals(5, ControlData.drugNum);
		sureShots();
		// Waits until lives are below 440, so a heal of 110 cannot pass the 550 maximum and no
		// clamping can hide the amount.
		until(() -> ControlData.nowlives < 440, 1200);
		// lives is read between press and release, so the heal is expected on release.
		phone.touch(MotionEvent.ACTION_DOWN, box[0], box[1]);
		int lives = ControlData.nowlives;
		phone.touch(MotionEvent.ACTION_UP, box[0], box[1]);
		assertEquals(lives + 110, ControlData.nowlives); // 20 % of 550
		assertEquals(4, ControlData.drugNum);
		assertEquals("4", fire.medicineText);
	}

	@Test
	public void settingDialogPausesSwitchesAndClosesByItsButtonOrBack() {
		battle(1, 1);
		Figure enemy = until(() -> !figures().isEmpty(), 60).get(0);
		// Opening the setting dialog pauses the run; 30 frames later the enemy has not moved.
		phone.tap(fire.settingButton);
		float y = enemy.y;
		phone.frames(30);
		assertFalse(FireScreen.isRun);
		assertEquals(y, enemy.y, 0);
		List<Actor> dialog = ((Group) fire.stage.findActor("setting")).getActors();
		// The dialog's children are taken by position: music switch, horizontal flip and vertical
		// flip, then back at index 5.
		Image music = (Image) dialog.get(2), hor = (Image) dialog.get(3), ver = (Image) dialog.get(4);
		assertEquals("optionpressed", music.getRegion().name);
		// Music starts on and both flips start off; one tap on each switches all three.
		phone.tap(music);
		phone.tap(hor);
		phone.tap(ver);
		assertEquals("optionborder", music.getRegion().name);
		assertEquals("optionpressed", hor.getRegion().name);
		assertFalse(DataUtil.readSettingValue("MUSIC_SWITCH"));
		assertFalse(Firing.music.getPlayStatus());
		assertTrue(DataUtil.readSettingValue("HOR_ROLLBACK"));
		assertTrue(ControlData.gravityUtil.getHorRollBackStatus());
		assertTrue(ControlData.gravityUtil.getVerRollBackStatus());
		phone.tap(dialog.get(5)); // back
		assertNull(fire.stage.findActor("setting"));
		assertTrue(FireScreen.isRun);
		// Once it runs again, the enemy moves within 5 frames.
		phone.frames(5);
		assertTrue(enemy.y < y);

		phone.tap(fire.settingButton);
		dialog = ((Group) fire.stage.findActor("setting")).getActors();
		assertEquals("optionborder", ((Image) dialog.get(2)).getRegion().name); // as saved
		assertEquals("optionpressed", ((Image) dialog.get(4)).getRegion().name);
		// Back also closes the dialog and stays on this screen.
		phone.key(KeyEvent.KEYCODE_BACK);
		assertNull(fire.stage.findActor("setting"));
		assertTrue(FireScreen.isRun);
		assertSame(fire, phone.screen());

		Firing.music = null; // no player: the switch is still saved
		phone.tap(fire.settingButton);
		phone.tap(((Group) fire.stage.findActor("setting")).getActors().get(2));
		assertTrue(DataUtil.readSettingValue("MUSIC_SWITCH"));
	}

	@Test
	public void hurdleEndShowsStatisticsSavesRaisesTheRankAndWeaponOpensTheShop() {
		battle(1, 0); // a save from before the first rank
		assertEquals("0", fire.rankImage.getRegion().name);
		Figure enemy = aimedEnemy();
		int reward = enemy.getTypeName().equals("old") ? 10 : 15;
		float[] shot = phone.pixel(fire.shotButton);
		phone.touch(MotionEvent.ACTION_DOWN, shot[0], shot[1]);
		for (int i = 0; i < 60 && enemy.getNowLives() > 0; i++) {
			aim(enemy);
			phone.frames(1);
		}
		phone.touch(MotionEvent.ACTION_UP, shot[0], shot[1]);
		// Killing the only enemy must end the hurdle; the statistic dialog is awaited for up to
		// 3000 frames.
		until(() -> fire.stage.findActor("statistic") != null, 3000);
		assertFalse(FireScreen.isHurdleRun);
		assertTrue(phone.texts().endsWith("|1|" + 3 * reward + "|")); // kills, money with the bonus
		// The money saved as GOLD is three times the reward, the hurdle is saved as done, and the
		// rank rises from 0 to 1.
		assertEquals(3 * reward, DataUtil.readGameNoteValue("GOLD"));
		assertEquals(1, DataUtil.readGameNoteValue("HURDLE"));
		assertEquals(1, DataUtil.readGameNoteValue("MILITARY_RANK"));
		assertTrue(DataUtil.getDataStatus());
		// The screen's hurdle number moves on to 2.
		assertEquals(2, fire.hurdleNum);
		phone.tap(phone.region("weapon"));
		assertTrue(phone.screen() instanceof EquipmentScreen);
		// Back from the shop returns to the same battle screen, which then runs hurdle 2.
		phone.key(KeyEvent.KEYCODE_BACK);
		assertSame(fire, phone.screen());
		assertTrue(FireScreen.isHurdleRun);
		until(() -> !figures().isEmpty(), 60);
		assertEquals(2, ControlData.hurdle);
	}

	@Test
	public void continueGoesOnToTheLastHurdleWhoseEndWinsBackToTheMenu() {
		battle(1, 1);
		// No shots are fired, and the statistic dialog is still expected within 3000 frames.
		until(() -> fire.stage.findActor("statistic") != null, 3000);
		phone.tap(phone.region("continuegame"));
		assertNull(fire.stage.findActor("statistic"));
		assertTrue(FireScreen.isHurdleRun);
		until(() -> !figures().isEmpty(), 60);
		assertEquals(2, ControlData.hurdle);
		// The last hurdle shows the win dialog instead of the statistic.
		until(() -> fire.stage.findActor("gamewin") != null, 3000);
		assertNull(fire.stage.findActor("statistic"));
		assertTrue(ControlData.isPlayedAllHurdles);
		phone.tap(phone.region("sure"));
		assertTrue(phone.screen() instanceof MenuScreen);
	}

	@Test
	public void gameOverRestartsFromTheSaveOrGoesToTheMenu() {
		battle(1, 1);
		sureShots();
		ControlData.nowlives = 1; // the last life
		until(() -> fire.stage.findActor("gameover") != null, 600);
		// Lives end at 0 and the bar switches to its red region.
		assertEquals(0, ControlData.nowlives);
		assertEquals("bloodred", fire.bloodGreen.getRegion().name);
		assertTrue(phone.texts().contains("Game Over"));
		// Replay builds a new FireScreen from the save.
		phone.tap(phone.region("replay"));
		FireScreen again = (FireScreen) phone.screen();
		assertNotSame(fire, again);
		assertTrue(FireScreen.isHurdleRun);
		assertEquals(1, ControlData.hurdle); // the saved hurdle 0, played again
		assertEquals(550, ControlData.nowlives);
		// The lambda below and the helpers read fire, so it must point at the new screen.
		fire = again;
		ControlData.nowlives = 1;
		until(() -> fire.stage.findActor("gameover") != null, 600);
		phone.tap(phone.region("menu"));
		assertTrue(phone.screen() instanceof MenuScreen);
	}

	/** From the menu into the beach battle, as the difficulty dialog does (LoadScreen saves the note). */
	private void battle(int difficulty, int rank) {
		phone = Phone.atMenu();
		enter(difficulty, rank);
	}

	/**
	 * Builds a fresh note with the given difficulty and rank and hands it to LoadScreen, waits up
	 * to 30 frames for FireScreen, then runs two frames so the screen lays out its HUD.
	 */
	private void enter(int difficulty, int rank) {
		ConfigUtil.clear(); // the config cache is static: each test reads the files again
		GameNote note = DataUtil.initGameNote();
		note.setNanDu(difficulty);
		note.setMilitaryRank(rank);
		Firing.game.setScreen(new LoadScreen(note));
		fire = phone.until(FireScreen.class, 30);
		phone.frames(2);
	}

	/** Enemies spawned from now on never miss (accuracy out of 10000). */
	private static void sureShots() {
		// These objects are the cached config, so the change lasts until ConfigUtil.clear.
		ConfigUtil.getEqupmentData("old").accuracy = 10001;
		ConfigUtil.getEqupmentData("young").accuracy = 10001;
	}

	/**
	 * Collects the Figure children of the shared ControlData.group in stage order, as a new list
	 * on each call.
	 */
	private List<Figure> figures() {
		List<Figure> out = new ArrayList<>();
		for (Actor a : ControlData.group.getActors())
			if (a instanceof Figure)
				out.add((Figure) a);
		return out;
	}

	/** An enemy under the crosshair, the view tilted up to the field. */
	private Figure aimedEnemy() {
		// The tilt raises the view to the field, and 120 frames let the camera settle before
		// aiming.
		phone.tilt(2.9f, 0, 9);
		phone.frames(120);
		Figure enemy = until(() -> !figures().isEmpty(), 60).get(0);
		aim(enemy);
		return enemy;
	}

	/** Puts the figure under the crosshair, and the others out of it. */
	private void aim(Figure f) {
		// Any other figure within 60 units of the camera's x is pushed 60 units right, so only f
		// is hit.
		for (Figure other : figures())
			if (Math.abs(other.x - fire.camera.position.x) < 60)
				other.x = fire.camera.position.x + 60;
		// Centres f on the camera using its scaled size, because an actor's x and y are its lower
		// left corner.
		f.x = fire.camera.position.x - f.width * f.scaleX / 2;
		f.y = fire.camera.position.y - f.height * f.scaleY / 2;
	}

	/** Taps the gun image at a point of its own. */
	private void tapGun(float x, float y) {
		float[] p = phone.pixel(fire.gunImage);
		// Converts a point given in the gun image's own units, measured from its centre, to screen
		// pixels using factors 800/480 and 480/320; y is subtracted because screen rows grow
		// downward. For example, x 200 on a 100-wide image lands 150 × 800/480 = 250 pixels right
		// of the centre.
		phone.tap(p[0] + (x - fire.gunImage.width / 2) * 800 / 480, p[1] - (y - fire.gunImage.height / 2) * 480 / 320);
	}

	/**
	 * Steps at most maxFrames frames and checks before each one; it fails if the condition still
	 * does not hold, and returns the figures present then so callers can pick one.
	 */
	private List<Figure> until(BooleanSupplier done, int maxFrames) {
		for (int i = 0; i < maxFrames && !done.getAsBoolean(); i++)
			phone.frames(1);
		assertTrue(done.getAsBoolean());
		return figures();
	}

	/** Runs frames in step with real time, for a java.util.Timer of the game, until the condition holds. */
	private void awaitFrames(BooleanSupplier done) throws InterruptedException {
		// Up to 150 rounds of 16 ms each, about 2.4 s of real time, with one frame per round.
		for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
			Thread.sleep(16);
			phone.frames(1);
		}
		assertTrue(done.getAsBoolean());
	}
}
