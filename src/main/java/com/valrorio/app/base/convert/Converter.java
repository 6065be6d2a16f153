/*
 * Maps the server's JSON answers onto ConfigData, UpdateData and MessageData. It uses org.json's
 * opt accessors, so missing keys take defaults instead of failing. Only malformed text, or a
 * missing flag in an update answer, yields null.
 */
package com.valrorio.app.base.convert;

import android.content.Context;

import com.valrorio.api.base.data.ConfigData;
import com.valrorio.api.base.data.MessageData;
import com.valrorio.api.base.data.UpdateData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the server's JSON answers into the SDK's data classes.
 */
public class Converter {

	/**
	 * A JSON object of switches and extensions; a missing switch is off, a missing extension -1.
	 * Null when the text is no JSON object.
	 */
	public static ConfigData getConfigData(Context context, String json) {
		try {
			JSONObject o = new JSONObject(json);
			ConfigData data = new ConfigData();
			// optInt also accepts numeric strings, so "1" counts as 1; a value that is not numeric
			// falls back to the default given here.
			data.setQianSwitch(o.optInt("qian_switch", 0));
			data.setCastSwitch(o.optInt("cast_switch", 0));
			data.setBannerSwitch(o.optInt("banner_switch", 0));
			data.setAdReportSwitch(o.optInt("ad_report_switch", 0));
			data.setExtension1(o.optInt("ext1", -1));
			data.setExtension2(o.optInt("ext2", -1));
			data.setExtension3(o.optInt("ext3", -1));
			data.setExtension4(o.optInt("ext4", -1));
			data.setExtension5(o.optInt("ext5", -1));
			return data;
		} catch (JSONException e) {
			return null;
		}
	}

	/** Null when the text is no JSON object or holds no flag. */
	public static UpdateData getUpdateDataJSON(String json) {
		try {
			JSONObject answer = new JSONObject(json);
			// getInt makes flag the one required key: if it is absent, getInt throws and the
			// method returns null, which Update reports as type -1.
			return new UpdateData(answer.getInt("flag"), answer.optString("app_name"), answer.optString("version_name"),
					answer.optInt("version_code"), answer.optInt("size"), answer.optString("desc"), answer.optString("url"));
		} catch (JSONException e) {
			return null;
		}
	}

	/** The messages of a JSON array; an item without an id is skipped. */
	public static List<MessageData> getMessageList(JSONArray array) {
		List<MessageData> list = new ArrayList<MessageData>();
		// A null array yields an empty list, so callers can loop over the result without a check.
		for (int i = 0; array != null && i < array.length(); i++) {
			JSONObject item = array.optJSONObject(i);
			// Items that are not objects, or that lack an id, are dropped; the rest keep the
			// server's order.
			if (item != null && item.has("id"))
				list.add(new MessageData(item.optInt("id"), item.optInt("app_id"), item.optString("title"), item.optString("content"),
						item.optString("efect_date"), item.optString("out_date"), item.optInt("priority")));
		}
		return list;
	}
}
