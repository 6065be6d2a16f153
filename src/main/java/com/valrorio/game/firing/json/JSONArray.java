/*
 * List-backed JSON array that shares JSONObject's reader, null marker and writer, so parsing and
 * output follow the same rules in both types.
 */
package com.valrorio.game.firing.json;

import java.util.ArrayList;
import java.util.List;

/** An ordered JSON array; parsed from and written to JSON text like JSONObject. */
public class JSONArray {
	private final List<Object> list = new ArrayList<Object>();

	public JSONArray() {
	}

	public JSONArray(String text) throws JSONException {
		Object value = new JSONObject.Reader(text).whole();
		if (!(value instanceof JSONArray)) {
			throw new JSONException("Not a JSON array");
		}
		// The parsed array's items are copied in, keeping their order.
		list.addAll(((JSONArray) value).list);
	}

	public int length() {
		return list.size();
	}

	public JSONObject getJSONObject(int index) throws JSONException {
		// An index out of range and an item that is not an object both throw, rather than
		// returning null.
		Object value = index >= 0 && index < list.size() ? list.get(index) : null;
		if (!(value instanceof JSONObject)) {
			throw new JSONException("No JSON object at " + index);
		}
		return (JSONObject) value;
	}

	/** Appends a value; null is stored as JSON null. */
	public JSONArray put(Object value) {
		list.add(value == null ? JSONObject.NULL : value);
		return this;
	}

	@Override
	public String toString() {
		StringBuilder out = new StringBuilder("[");
		for (Object value : list) {
			// A length over 1 means something already follows '[', so commas go only between
			// items, as in [1,"a"].
			if (out.length() > 1) {
				out.append(',');
			}
			JSONObject.write(out, value);
		}
		return out.append(']').toString();
	}
}
