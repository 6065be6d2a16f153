/*
 * Robolectric tests of AdUtil's offer wall with the datouniao provider. setUp resets AdUtil's
 * static state so each test starts with offers off and no points, and initOffers switches offers
 * on through a config parsed from JSON. The first test walks through the free uses, the points
 * dialog and the paid path. The second presses the dialog's pay and earn buttons and checks the
 * points callback.
 */
package com.valrorio.api.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.valrorio.app.base.convert.Converter;
import com.valrorio.base.api.R$id;
import com.valrorio.game.firemain.Phone;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** S5: AdUtil's offers and points with the datouniao provider. */
@RunWith(RobolectricTestRunner.class)
public class AdUtilTest {
	private Activity act;

	@Before
	public void setUp() {
		// built first: what an earlier test's Firing still posts (its offers start) runs here
		act = Robolectric.buildActivity(Activity.class).setup().get();
		// AdUtil keeps its state in static fields that outlive a test, so each one is reset by
		// hand here.
		AdUtil.deInitAdQian(act);
		AdUtil.config = null;
		AdUtil.initialized = false;
		AdUtil.provider = 0;
		AdUtil.mHavePoints = 0;
		AdUtil.payListener = null;
		AdUtil.offerListener = null;
	}

	/** Offers on, with freeUses free uses and a cost of 2 points. */
	private void initOffers(int freeUses) {
		AdUtil.setConfigData(Converter.getConfigData(act, "{\"qian_switch\":1,\"ext1\":" + freeUses + ",\"ext2\":2}"));
		AdUtil.initAdQian(act, AdUtil.QIAN_PROVIDER_DATOUNIAO, "app", "secret");
	}

	private View pointsButton(int id) {
		return AdUtil.pointsDialog.findViewById(id);
	}

	@Test
	public void offersGiveFreeUsesThenCostPoints() {
		assertFalse(AdUtil.isOfferOn(act));
		// While offers are off, isDirectOpen lets the call through.
		assertTrue(AdUtil.isDirectOpen(act, 7, 2, 0));
		initOffers(1);
		assertTrue(AdUtil.isOfferOn(act));
		// With one free use, the first call opens directly and the second is refused and shows the
		// points dialog.
		assertTrue(AdUtil.isDirectOpen(act, 7, 0, 0));
		assertFalse(AdUtil.isDirectOpen(act, 7, 0, 0));
		assertTrue(AdUtil.pointsDialog.isShowing());
		// The dialog reports the current balance, which is 0 points at this point.
		assertTrue(((TextView) pointsButton(R$id.offer_desc)).getText().toString().startsWith("您目前积分为：0分"));
		assertEquals(View.GONE, pointsButton(R$id.offer_alipay).getVisibility());
		pointsButton(R$id.offer_operate).performClick();
		assertFalse(AdUtil.pointsDialog.isShowing());
		assertFalse(AdUtil.isDirectOpen2(act, "7", 0, 0));

		// With 3 points and a cost of 2, the first isDirectOpen3 returns 1 and leaves 1 point. The
		// second returns 2 and keeps the point count at 1, which is too little for another use.
		AdUtil.addPoints(act, 3);
		assertEquals(1, AdUtil.isDirectOpen3(act, "7", 0, 0));
		assertEquals(1f, AdUtil.mHavePoints, 0);
		assertEquals(2, AdUtil.isDirectOpen3(act, "7", 0, 0));
		assertEquals(1f, AdUtil.mHavePoints, 0);
	}

	@Test
	public void pointsDialogEarnsOrPays() {
		final List<Object> told = new ArrayList<Object>();
		initOffers(0);
		AdUtil.setPayListener(told::add);
		// With no free uses and no points, isDirectOpen3 returns 0 and shows the dialog.
		assertEquals(0, AdUtil.isDirectOpen3(act, "9", 0, 0));
		pointsButton(R$id.offer_alipay).performClick();
		assertFalse(AdUtil.pointsDialog.isShowing());
		assertEquals(0, AdUtil.isDirectOpen3(act, "9", 0, 0));
		AlertDialog points = AdUtil.pointsDialog;
		pointsButton(R$id.offer_youmi).performClick();
		assertFalse(points.isShowing());
		// The earn button closes the points dialog and opens a new one titled 积分墙.
		assertEquals("积分墙", shadowOf((AlertDialog) Phone.latestOf(act)).getTitle().toString());
		AdUtil.getPoints(act, told::add);
		// getPoints passes the listener the activity and a point count of 0.0, and told records
		// both.
		assertEquals("[" + act + ", 0.0]", told.toString());
	}
}
