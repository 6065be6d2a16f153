package com.valrorio.game.firing.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.valrorio.api.base.AdUtil;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.control.ControlData;
import com.valrorio.game.firing.structure.GameNote;
import com.valrorio.game.firing.util.DataUtil;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** G16, the equipment shop, and its buying rules. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentScreenTest {
	private Firing firing;

	@Before
	public void startGame() {
		firing = Robolectric.buildActivity(Firing.class).setup().get();
		for (int i = 0; i < 600 && !(Firing.game.getScreen() instanceof MenuScreen); i++)
			frames(1);
	}

	@After
	public void spendNoPoints() {
		AdUtil.mHavePoints = 0;
	}

	@Test
	public void weaponButtonOpensShopThatBuysFiveAndGoesBack() {
		GameNote note = DataUtil.initGameNote();
		note.setGold(2600);
		note.setMedicine(5);
		Firing.game.setScreen(new LoadScreen(note));
		for (int i = 0; i < 60 && !(Firing.game.getScreen() instanceof FireScreen); i++)
			frames(1);
		frames(2); // FireScreen lays its HUD out in render
		FireScreen fire = (FireScreen) Firing.game.getScreen();
		tap(fire, region(fire, "wuqi"));
		EquipmentScreen shop = (EquipmentScreen) Firing.game.getScreen();
		assertSame(fire, Firing.oldScreen);
		assertTrue(texts(shop).contains("金钱: 2600"));

		tap(shop, region(shop, "drug"));
		tap(shop, 325, 98); // x5
		tap(shop, 415, 98); // buy
		assertEquals(100, ControlData.money);
		assertEquals(10, ControlData.drugNum);
		assertTrue(texts(shop).contains("金钱: 100"));
		assertTrue(texts(shop).contains("数量: 10个"));
		assertEquals(100, DataUtil.readGameNoteValue("GOLD"));
		assertEquals(10, DataUtil.readGameNoteValue("MEDICINE_NUM"));

		tap(shop, 420, 40); // back
		assertSame(fire, Firing.game.getScreen());
		assertEquals("10", fire.medicineText);
		assertEquals("100", fire.goldText);
	}

	@Test
	public void exactMoneyBuysOne() {
		ControlData.money = 2000;
		ControlData.summonNum = 3;
		EquipmentScreen shop = new EquipmentScreen();
		shop.saveData(ControlData.SUMMON, 1, shopCount(shop));
		assertEquals(0, ControlData.money);
		assertEquals(4, ControlData.summonNum);
		assertEquals(4, DataUtil.readGameNoteValue("CALL"));
		assertEquals(0, DataUtil.readGameNoteValue("GOLD"));
	}

	@Test
	public void shortMoneyIsRefused() {
		ControlData.money = 2499;
		ControlData.shellsNum = 6;
		EquipmentScreen shop = new EquipmentScreen();
		shop.saveData(ControlData.SHELLES, 5, shopCount(shop));
		assertEquals(2499, ControlData.money);
		assertEquals(6, ControlData.shellsNum);
		assertEquals(0, DataUtil.readGameNoteValue("CONNAON_NUM"));
		assertTrue(texts(shop).contains("金钱不足"));
	}

	@Test
	public void refreshTurnsPointsIntoMoney() {
		ControlData.money = 100;
		AdUtil.mHavePoints = 4;
		EquipmentScreen shop = new EquipmentScreen();
		tap(shop, 420, 290); // refresh
		assertEquals(100 + 4 * ControlData.CREDIT_TO_MONEY, ControlData.money);
		assertEquals(ControlData.money, DataUtil.readGameNoteValue("GOLD"));
		assertTrue(texts(shop).contains("金钱: " + ControlData.money));
	}

	private void frames(int n) {
		for (int i = 0; i < n; i++)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
	}

	private static Image region(HtcScreen screen, String name) {
		for (Actor a : screen.stage.getActors())
			if (a instanceof Image && ((Image) a).getRegion() != null && name.equals(((Image) a).getRegion().name))
				return (Image) a;
		throw new AssertionError("no region " + name);
	}

	private static Label shopCount(EquipmentScreen shop) {
		for (Actor a : shop.stage.getActors())
			if (a instanceof Label && ((Label) a).getText().toString().startsWith("数量"))
				return (Label) a;
		throw new AssertionError("no count label");
	}

	private static String texts(HtcScreen screen) {
		StringBuilder sb = new StringBuilder();
		for (Actor a : screen.stage.getActors())
			if (a instanceof Label)
				sb.append(((Label) a).getText()).append('|');
		return sb.toString();
	}

	private void tap(HtcScreen screen, Actor a) {
		tap(screen, a.x + a.width / 2, a.y + a.height / 2);
	}

	/** A finger on the screen pixel that shows stage point (x, y), then two frames. */
	private void tap(HtcScreen screen, float x, float y) {
		Camera c = screen.stage.getCamera();
		int w = Gdx.graphics.getWidth(), h = Gdx.graphics.getHeight();
		float px = (x - c.position.x + c.viewportWidth / 2) * w / c.viewportWidth;
		float py = h - (y - c.position.y + c.viewportHeight / 2) * h / c.viewportHeight;
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			long t = SystemClock.uptimeMillis();
			MotionEvent e = MotionEvent.obtain(t, t, action, px, py, 0);
			firing.getWindow().getDecorView().dispatchTouchEvent(e);
			e.recycle();
			frames(2);
		}
	}
}
