/*
 * Tests the equipment shop both through the battle's weapon button and by calling saveData
 * directly on a new EquipmentScreen. A purchase spends ControlData.money, raises the item count
 * and writes both to the saved note. The offer-wall and points paths depend on AdUtil's static
 * config, which Firing's start loads once MakerServer is running. Each test therefore clears that
 * config first, and @After zeroes the points and de-initialises the ads.
 */
package com.valrorio.game.firing.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.valrorio.api.base.AdUtil;
import com.valrorio.api.base.data.ConfigData;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firemain.Phone;
import com.valrorio.game.firing.control.ControlData;
import com.valrorio.game.firing.structure.GameNote;
import com.valrorio.game.firing.util.DataUtil;
import com.valrorio.server.MakerServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** G16, the equipment shop, and its buying rules. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentScreenTest {
	private Phone phone;

	@Before
	public void startGame() throws Exception {
		// The server must run before the phone starts, because Firing's start loads the ad config
		// from it.
		MakerServer.start();
		// Both are cleared so no offer state carries over from an earlier test.
		AdUtil.setConfigData(null);
		AdUtil.mAppConnectInstance = null;
		phone = Phone.atMenu();
	}

	@After
	public void spendNoPoints() {
		// Zeroing the points keeps one test's points from being spent in the next.
		AdUtil.mHavePoints = 0;
		AdUtil.setConfigData(null);
		AdUtil.deInitAdQian(phone.firing);
	}

	@Test
	public void weaponButtonOpensShopThatBuysFiveAndGoesBack() throws Exception {
		GameNote note = DataUtil.initGameNote();
		note.setGold(2600);
		note.setMedicine(5);
		Firing.game.setScreen(new LoadScreen(note));
		FireScreen fire = phone.until(FireScreen.class, 60);
		phone.frames(2); // FireScreen lays its HUD out in render
		phone.tap(phone.region("wuqi"));
		EquipmentScreen shop = (EquipmentScreen) phone.screen();
		// The shop keeps the battle screen as Firing.oldScreen, so back can return to it.
		assertSame(fire, Firing.oldScreen);
		assertTrue(phone.texts().contains("金钱: 2600"));

		// get money: the offer wall only when offers are on
		ConfigData config = offersOn();
		// With the config removed, get money shows no offer wall; with it restored, exactly one.
		AdUtil.setConfigData(null);
		phone.tap(phone.region("getmoney"));
		assertEquals(0, offerWalls());
		AdUtil.setConfigData(config);
		phone.tap(phone.region("getmoney"));
		assertEquals(1, offerWalls());

		// Selects drug and the count of five, then buys: 2600 − 100 = 2500 is spent on five, and 5
		// + 5 = 10 are held.
		phone.tap(phone.region("drug"));
		phone.tap(phone.region("five"));
		phone.tap(phone.region("buy"));
		assertEquals(100, ControlData.money);
		assertEquals(10, ControlData.drugNum);
		assertTrue(phone.texts().contains("金钱: 100"));
		assertTrue(phone.texts().contains("数量: 10个"));
		// The purchase is saved at once, not only when leaving the shop.
		assertEquals(100, DataUtil.readGameNoteValue("GOLD"));
		assertEquals(10, DataUtil.readGameNoteValue("MEDICINE_NUM"));

		phone.tap(phone.region("back"));
		assertSame(fire, phone.screen());
		assertEquals("10", fire.medicineText);
		assertEquals("100", fire.goldText);
	}

	@Test
	public void exactMoneyBuysOne() {
		ControlData.money = 2000;
		ControlData.summonNum = 3;
		EquipmentScreen shop = new EquipmentScreen();
		// saveData with count 1 on the summon item; the screen is never shown, so only its count
		// label is passed in, and 2000 exactly covers the price, leaving 0.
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
		// This screen is shown so that its refusal text can be found among the phone's texts.
		Firing.game.setScreen(shop);
		shop.saveData(ControlData.SHELLES, 5, shopCount(shop));
		// 2499 does not cover five shells, so nothing is spent, counted or saved.
		assertEquals(2499, ControlData.money);
		assertEquals(6, ControlData.shellsNum);
		assertEquals(0, DataUtil.readGameNoteValue("CONNAON_NUM"));
		assertTrue(phone.texts().contains("金钱不足"));
	}

	@Test
	public void refreshTurnsPointsIntoMoney() throws Exception {
		ControlData.money = 100;
		offersOn();
		// 4 points are added, each worth CREDIT_TO_MONEY once refresh turns them into money.
		AdUtil.addPoints(phone.firing, 4);
		AdUtil.mHavePoints = 0;
		Firing.game.setScreen(new EquipmentScreen());
		phone.tap(phone.region("refresh"));
		assertEquals(100 + 4 * ControlData.CREDIT_TO_MONEY, ControlData.money);
		assertEquals(ControlData.money, DataUtil.readGameNoteValue("GOLD"));
		assertTrue(phone.texts().contains("金钱: " + ControlData.money));
		assertEquals(0, AdUtil.mHavePoints, 0);
	}

	/** The offer walls shown; Firing's start shows its own dialogs (update, message) at any time. */
	private static int offerWalls() {
		int n = 0;
		for (Dialog d : ShadowAlertDialog.getShownDialogs())
			if (d.isShowing() && "积分墙".equals(String.valueOf(shadowOf((AlertDialog) d).getTitle())))
				n++;
		return n;
	}

	/**
	 * Waits until Firing's start has the offers on, from the server stand-in's ad config, and its
	 * offer wall connected; returns the config.
	 */
	private ConfigData offersOn() throws InterruptedException {
		// Polls up to 500 times, with 20 ms and one frame each, about 10 s in all.
		for (int i = 0; i < 500 && !(AdUtil.isOfferOn(phone.firing) && AdUtil.mAppConnectInstance != null); i++) {
			Thread.sleep(20);
			phone.frames(1);
		}
		assertTrue("offers on", AdUtil.isOfferOn(phone.firing) && AdUtil.mAppConnectInstance != null);
		return AdUtil.getConfigData();
	}

	private static Label shopCount(EquipmentScreen shop) {
		// Finds the count label by its text prefix among the stage's top-level actors.
		for (Actor a : shop.stage.getActors())
			if (a instanceof Label && ((Label) a).getText().toString().startsWith("数量"))
				return (Label) a;
		throw new AssertionError("no count label");
	}
}
