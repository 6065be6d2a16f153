/*
 * Exercises Control and ControlData directly on a bare 800×1000 Stage, without the screens:
 * timing, shooting, damage and defense, drawing order, equipment stacking, drug, shells, summon,
 * hurdle and wave progression, and saving. newControl builds a Phone only to set up the Gdx
 * globals, clears ConfigUtil, makes a Control from a fresh game note, and records every
 * DataChangedListener call through a dynamic proxy. ControlData is static and shared across tests,
 * so each test sets the fields it relies on, and DurationTime, the clock Timing reads, is reset to
 * 0. figure places config figures on the field, and run advances the control in 0.05 s steps.
 */
package com.valrorio.game.firing.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.valrorio.game.firemain.Phone;
import com.valrorio.game.firing.config.ConfigUtil;
import com.valrorio.game.firing.config.Data;
import com.valrorio.game.firing.equipment.Equipment;
import com.valrorio.game.firing.figure.Figure;
import com.valrorio.game.firing.screen.DataChangedListener;
import com.valrorio.game.firing.screen.FireScreen;
import com.valrorio.game.firing.structure.GameNote;
import com.valrorio.game.firing.util.DataUtil;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of Control and ControlData that the battle rests on. */
@RunWith(RobolectricTestRunner.class)
public class ControlRulesTest {
	/**
	 * Each listener call is stored as its method name plus Arrays.toString of its arguments, or
	 * the bare name when it has none, for example "hurdleChanged[2]".
	 */
	private final List<String> events = new ArrayList<>();
	private Control control;

	@Before
	public void newControl() {
		// The Phone is discarded; building it starts Firing, which sets up the Gdx globals the
		// Control needs.
		new Phone(); // Gdx: files, preferences, input
		ConfigUtil.clear();
		control = new Control(new Stage(800, 1000, true), DataUtil.initGameNote());
		control.setDataChangedListener((DataChangedListener) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { DataChangedListener.class }, (p, m, a) -> {
					events.add(m.getName() + (a == null ? "" : Arrays.toString(a)));
					return null;
				}));
		// Reset after the Control is built, so every test starts its clock at 0.
		ControlData.DurationTime = 0;
	}

	@Test
	public void timingPassesOnlyAfterItsIntervalOrOnceWhenAllowed() {
		// A 1 s interval, measured against ControlData.DurationTime.
		Timing t = new Timing(1);
		ControlData.DurationTime = 1;
		// At exactly 1 s it does not pass yet; the interval has to be exceeded, as at 1.01.
		assertFalse(t.record());
		ControlData.DurationTime = 1.01f;
		assertTrue(t.record());
		assertFalse(t.record());
		// Lets the very next record pass once without waiting, after which waiting resumes.
		t.setAllowNext();
		assertTrue(t.record());
		assertFalse(t.record());
		ControlData.DurationTime = 0.5f; // a clock set back starts the interval again
		assertFalse(t.record());
		// Counted from the set-back time 0.5, 1.51 is 1.01 later, so it passes.
		ControlData.DurationTime = 1.51f;
		assertTrue(t.record());
	}

	@Test
	public void aShotNeedsLivesABulletAndItsTimerAndHitsOnlyTheTopFigure() {
		// Both figures share one spot; the one added last is on top.
		Figure under = figure("old", 400, 300), top = figure("old", 400, 300);
		control.attack(410, 310);
		assertEquals(15, under.getNowLives());
		// An old figure has 15 lives; the shot takes 10 from top only and spends one of the 50
		// bullets.
		assertEquals(5, top.getNowLives());
		assertEquals(49, ControlData.clipBulletNum);
		control.attack(410, 310); // within 0.22 s
		assertEquals(49, ControlData.clipBulletNum);
		// 0.3 s is past the 0.22 s timer, so this shot is allowed.
		ControlData.DurationTime = 0.3f;
		control.attack(100, 100); // a miss spends a bullet too
		assertEquals(48, ControlData.clipBulletNum);
		// With no bullets, the shot hits nothing.
		ControlData.clipBulletNum = 0;
		ControlData.DurationTime = 0.6f;
		control.attack(410, 310);
		assertEquals(5, top.getNowLives());
		ControlData.clipBulletNum = 10;
		// With no lives, the shot is refused and no bullet is spent.
		ControlData.nowlives = 0;
		control.attack(410, 310);
		assertEquals(10, ControlData.clipBulletNum);
		control.fillBullet();
		assertEquals(50, ControlData.clipBulletNum);
		events.clear();
		control.fillBullet(); // a full clip: no event
		assertTrue(events.isEmpty());
	}

	@Test
	public void defenseAbsorbsDamageAndAnInjuryOfAllLivesEndsTheGame() {
		// Forwards attacks on the defender to control.
		ControlFigureListener hits = new ControlFigureListener(control);
		ControlData.defense = 3;
		// Damage 5 minus defense 3 takes 2 of the 550 lives, leaving 548.
		hits.defenerAttacked(5);
		assertEquals(548, ControlData.nowlives);
		// Damage 2 does not exceed defense 3, so nothing is lost and the event reports 0 and
		// false.
		hits.defenerAttacked(2);
		assertEquals(548, ControlData.nowlives);
		assertTrue(events.contains("defenderHited[0, false]"));
		// 551 − 3 = 548, everything that is left, so lives reach 0 and the event reports 548 and
		// true.
		hits.defenerAttacked(551);
		assertEquals(0, ControlData.nowlives);
		assertTrue(events.contains("defenderHited[548, true]"));
	}

	/** Figures are drawn by descending y; equal y compares equal either way, so sorting keeps its contract. */
	@Test
	public void actorsSortByDescendingY() {
		ActorYComparator byY = new ActorYComparator(control);
		// low and same share y 100 although their x and name differ.
		Figure low = figure("old", 0, 100), high = figure("old", 0, 200), same = figure("young", 50, 100);
		assertTrue(byY.compare(high, low) < 0);
		assertTrue(byY.compare(low, high) > 0);
		assertEquals(0, byY.compare(low, same));
		assertEquals(0, byY.compare(same, low));
	}

	/** A figure built with two equipments has both: lives added, the better range. */
	@Test
	public void aFigureTakesEveryEquipmentOfItsList() {
		ArrayList<Equipment> both = new ArrayList<>(Arrays.asList(new Equipment("old", 15, 80, 2, 5000, 10, 1000),
				new Equipment("young", 20, 90, 3, 5000, 30, 1000)));
		// Lives 15 + 20 give 35, and the first equipment's range becomes 30, the larger of the
		// two.
		Figure f = new Figure(both, new Vector2(), new Vector2(), new Vector2(), "old", 10, null);
		assertEquals(35, f.getNowLives());
		assertEquals(30, both.get(0).range);
	}

	@Test
	public void drugHealsAShareBelowFullHealthWithStockAndTimer() {
		control.useDrug(); // full: nothing, and the timer stays unused
		assertEquals(5, ControlData.drugNum);
		// From 500 of 550, one dose heals 110, a fifth of the 550 maximum, but the result is
		// capped at 550.
		ControlData.nowlives = 500;
		control.useDrug();
		assertEquals(550, ControlData.nowlives); // 110 capped at the maximum
		ControlData.nowlives = 100;
		control.useDrug(); // within 1 s
		assertEquals(100, ControlData.nowlives);
		// Past the 1 s timer: 100 + 110 = 210, with two doses now spent from 5.
		ControlData.DurationTime = 1.1f;
		control.useDrug();
		assertEquals(210, ControlData.nowlives);
		assertEquals(3, ControlData.drugNum);
		// With no stock, nothing heals even after the timer has passed.
		ControlData.drugNum = 0;
		ControlData.DurationTime = 2.2f;
		control.useDrug();
		assertEquals(210, ControlData.nowlives);
	}

	@Test
	public void shellsHurtFiguresInRangeWithoutZAndWaitForTheirTimer() {
		// Centres are (x + 10, y + 15): near's (440, 315) is 30 from the target (410, 315), far's
		// (480, 315) is 70 away, and sky's sits on the target but it has Z set.
		Figure near = figure("old", 430, 300), far = figure("old", 470, 300), sky = figure("old", 400, 300);
		sky.setZ(true);
		assertTrue(control.preFireShells());
		control.fireShells(410, 315); // range 50 from the figures' centres
		assertTrue(near.getNowLives() <= 0);
		assertEquals(15, far.getNowLives());
		assertEquals(15, sky.getNowLives());
		assertEquals(5, ControlData.shellsNum);
		assertFalse(control.preFireShells()); // within 1 s
		ControlData.DurationTime = 1.1f;
		// Even with the timer past, an empty stock refuses the shells.
		ControlData.shellsNum = 0;
		assertFalse(control.preFireShells());
	}

	@Test
	public void summonHurtsEveryFigureWithoutZ() {
		// a and b lie far apart on the field, so the summon reaches every figure that does not
		// have Z set, however far away.
		Figure a = figure("old", 250, 900), b = figure("young", 550, 250), sky = figure("young", 400, 500);
		sky.setZ(true);
		assertTrue(control.preSummon());
		control.summon();
		assertTrue(a.getNowLives() <= 0 && b.getNowLives() <= 0);
		assertEquals(20, sky.getNowLives());
		assertEquals(2, ControlData.summonNum);
		assertEquals(25, ControlData.money);
		assertFalse(control.preSummon()); // within 3 s
		ControlData.DurationTime = 3.1f;
		// Even with the 3 s timer past, an empty stock refuses the summon.
		ControlData.summonNum = 0;
		assertFalse(control.preSummon());
	}

	@Test
	public void hurdlesAndWavesFollowTheConfigInOrderAndEndWithASave() {
		// Loads hurdle 1 of 2 and its first wave of 12 figure names, 5 of them old.
		control.start();
		assertEquals(2, ControlData.hurdles);
		assertEquals(1, ControlData.hurdle);
		assertEquals(1, ControlData.wave);
		assertEquals(12, ControlData.figuresString.size());
		assertEquals(5, Collections.frequency(ControlData.figuresString, "old"));
		assertEquals(10, ControlData.waveIntervalTiming.getInterval(), 0); // easy
		// Waits until all 12 figures of the wave have entered the field.
		run(() -> ControlData.alreadyPlayed == 12);
		assertEquals(20f / 3, ControlData.DurationTime, 0.6f); // spread over 2/3 of the wave time
		ControlData.group.clear(); // the field is empty: the next wave comes before its time
		run(() -> ControlData.wave == 2);
		assertEquals(24, ControlData.figuresString.size());
		assertTrue(ControlData.DurationTime < 10);
		run(() -> ControlData.alreadyPlayed == 24);
		ControlData.group.clear();
		events.clear();
		// Clearing the field after the last wave of hurdle 1 ends the hurdle: hurdleOver and then
		// hurdleChanged fire, and the save records hurdle 1.
		run(() -> ControlData.hurdle == 2);
		assertEquals(Arrays.asList("hurdleOver[1, 2, [money=0]]", "hurdleChanged[2]"), events);
		assertEquals(1, DataUtil.readGameNoteValue("HURDLE"));
		assertEquals(1, ControlData.wave);
		run(() -> ControlData.wave == 2);
		// Marks every figure of the wave as played, so the last hurdle can end without waiting for
		// them to enter.
		ControlData.alreadyPlayed = ControlData.waveMaxNum;
		ControlData.group.clear();
		// After hurdle 2 of 2 ends, isPlayedAllHurdles is set and the save records hurdle 2.
		run(() -> ControlData.isPlayedAllHurdles);
		assertTrue(events.contains("hurdleOver[2, 2, [money=0]]"));
		assertEquals(2, DataUtil.readGameNoteValue("HURDLE"));
	}

	@Test
	public void aSaveLoadsBackWithTheEquipmentApplied() {
		// Every saved field gets a distinct value, so a field saved or loaded into the wrong place
		// shows up.
		ControlData.money = 1234;
		ControlData.hurdle = 1;
		ControlData.rank = 2;
		ControlData.shellsNum = 7;
		ControlData.summonNum = 8;
		ControlData.drugNum = 9;
		ControlData.nowlives = 10;
		ControlData.difficulty = 3;
		ControlData.alreadyEquipments.set(0, 4);
		ControlData.save();
		assertTrue(DataUtil.getDataStatus());
		GameNote note = DataUtil.readGameNoteData();
		assertEquals(220, note.getAttrackTime()); // equipment 0: 220 ms
		// Building a Control from the note loads it into the static ControlData and then applies
		// equipment 4 from alreadyEquipments: 250 lives are added to 500, and nowlives is refilled
		// to the new maximum of 750 instead of the saved 10.
		new Control(new Stage(800, 1000, true), note);
		assertEquals(1234, ControlData.money);
		assertEquals(1, ControlData.hurdle);
		assertEquals(2, ControlData.rank);
		assertEquals(7, ControlData.shellsNum);
		assertEquals(8, ControlData.summonNum);
		assertEquals(9, ControlData.drugNum);
		assertEquals(3, ControlData.difficulty);
		assertEquals("scene1", ControlData.sence);
		assertEquals(0.196f, ControlData.attackTiming.getInterval(), 0.0001f); // equipment 4: 196 ms
		assertEquals(500 + 250, ControlData.maxlives);
		assertEquals(750, ControlData.nowlives); // refilled with the equipment
		assertEquals(12, ControlData.attackValues);
	}

	/** A figure of the config on the field, its bottom-left corner at (x, y). */
	private Figure figure(String name, float x, float y) {
		// Width and height are fixed at 20 by 30, so hit areas are known and a figure's centre is
		// (x + 10, y + 15).
		Figure f = Data.loadFigure(name);
		f.x = x;
		f.y = y;
		f.width = 20;
		f.height = 30;
		control.addFigure(f);
		return f;
	}

	/** Runs the control 1/20 s at a time until the condition holds (at most a minute). */
	private void run(BooleanSupplier done) {
		FireScreen.DeltaTime = 0; // figures do not shoot back
		// 1200 steps of 0.05 s is 60 s of game time; the assertion after the loop fails if the
		// condition never held.
		for (int i = 0; i < 1200 && !done.getAsBoolean(); i++)
			control.update(0.05f);
		assertTrue(done.getAsBoolean());
	}
}
