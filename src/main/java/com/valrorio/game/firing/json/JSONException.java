/*
 * The one checked error type; messages from the reader end with the character position.
 */
package com.valrorio.game.firing.json;

/** Checked error of JSONObject and JSONArray: malformed text, a missing key or a wrong type. */
public class JSONException extends Exception {
	public JSONException(String message) {
		super(message);
	}
}
