/*
 * Checks two sets of rules without a network. The first is IsFree's free-use counting, kept
 * separately for each id. The second is Converter's parsing of config, update and message JSON,
 * including the values used when fields are missing and the null or empty results for bad input.
 */
package com.valrorio.api.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.valrorio.api.base.data.ConfigData;
import com.valrorio.api.base.data.MessageData;
import com.valrorio.api.base.data.UpdateData;
import com.valrorio.app.base.convert.Converter;

import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules of IsFree and Converter. */
@RunWith(RobolectricTestRunner.class)
public class SdkRulesTest {

	@Test
	public void isFreeCountsFreeUsesPerIdAndKeepsPaidIdsOpen() {
		Activity act = Robolectric.buildActivity(Activity.class).get();
		// With a limit of 2, id a opens twice and is refused on the third call.
		assertTrue(IsFree.Go(act, "a", 2));
		assertTrue(IsFree.Go(act, "a", 2));
		assertFalse(IsFree.Go(act, "a", 2));
		// Each id has its own count, so b still opens.
		assertTrue(IsFree.Go(act, "b", 2));
		// A limit of 0 refuses on the first call.
		assertFalse(IsFree.Go(act, "c", 0));
		// After Pay, id a opens again even though its free uses are spent.
		IsFree.Pay(act, "a");
		assertTrue(IsFree.Go(act, "a", 2));
	}

	@Test
	public void converterReadsTheServersJson() throws Exception {
		ConfigData config = Converter.getConfigData(null, "{\"banner_switch\":1,\"ext2\":0}");
		assertEquals(ConfigData.CONFIG_SWITCH_ON, config.getBannerSwitch());
		assertEquals(0, config.getQianSwitch());
		// A missing ext1 reads as -1, while a missing qian_switch reads as 0.
		assertEquals(-1, config.getExtension1());
		assertEquals(0, config.getExtension2());
		// Input that is not JSON gives null rather than an exception.
		assertNull(Converter.getConfigData(null, "<html>busy</html>"));

		UpdateData update = Converter.getUpdateDataJSON("{\"flag\":2,\"version_code\":3,\"size\":100,\"url\":\"u\"}");
		assertEquals(2, update.getFlag());
		assertEquals(3, update.getVersionCode());
		assertEquals(100, update.getSize());
		// An update without flag and version_code gives null.
		assertNull(Converter.getUpdateDataJSON("{\"url\":\"u\"}"));

		List<MessageData> messages = Converter.getMessageList(new JSONArray("[{\"id\":3,\"app_id\":9,\"title\":\"t\",\"out_date\":\"2099-01-01\"},{\"title\":\"x\"}]"));
		// The second entry lacks the fields the first one has and is dropped.
		assertEquals(1, messages.size());
		assertEquals(3, messages.get(0).getId());
		assertEquals("2099-01-01", messages.get(0).getOutDate());
		assertTrue(Converter.getMessageList(null).isEmpty());
	}
}
