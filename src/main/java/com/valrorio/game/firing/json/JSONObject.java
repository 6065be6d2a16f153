/*
 * Keeps values in a LinkedHashMap, so toString writes keys in insertion order. The nested Reader
 * turns text into these objects: value() recurses for objects and arrays, and whole() allows only
 * white space after the first value. JSON null is the shared NULL marker, which is distinct from a
 * missing key, while put with a null value removes the key. The getters convert where they can,
 * for example numeric strings to numbers and "true" or "false" strings to booleans, and throw
 * JSONException otherwise.
 */
package com.valrorio.game.firing.json;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object whose keys keep their insertion order. Values are String, Number, Boolean,
 * JSONObject, JSONArray or JSON null. Parses JSON text (also unquoted words, as org.json does) and
 * writes compact JSON text.
 */
public class JSONObject {
	/**
	 * Shared marker for JSON null; because it prints as null, write and toString output it bare.
	 */
	static final Object NULL = new Object() {
		@Override
		public String toString() {
			return "null";
		}
	};

	private final Map<String, Object> map = new LinkedHashMap<String, Object>();

	public JSONObject() {
	}

	public JSONObject(String text) throws JSONException {
		Object value = new Reader(text).whole();
		if (!(value instanceof JSONObject)) {
			throw new JSONException("Not a JSON object");
		}
		map.putAll(((JSONObject) value).map);
	}

	private Object get(String key) throws JSONException {
		Object value = map.get(key);
		// Only a missing key throws; a JSON null is stored as NULL and passes this check.
		if (value == null) {
			throw new JSONException("No value for " + key);
		}
		return value;
	}

	public String getString(String key) throws JSONException {
		// Any value is turned into text: a nested object becomes its JSON text, and NULL becomes
		// "null".
		return get(key).toString();
	}

	public int getInt(String key) throws JSONException {
		// Truncates toward zero, so 2.9 gives 2 and -2.9 gives -2; values beyond int range clamp
		// to Integer.MAX_VALUE or MIN_VALUE, as Java's cast does.
		return (int) getDouble(key);
	}

	public double getDouble(String key) throws JSONException {
		Object value = get(key);
		if (value instanceof Number) {
			return ((Number) value).doubleValue();
		}
		try {
			// Strings such as "12.5" are parsed, and Double.parseDouble also accepts forms like
			// "1e3".
			return Double.parseDouble(value.toString());
		} catch (NumberFormatException e) {
			throw new JSONException(key + " is not a number");
		}
	}

	public boolean getBoolean(String key) throws JSONException {
		Object value = get(key);
		if (value instanceof Boolean) {
			return (Boolean) value;
		}
		// Case is ignored, so the string "TRUE" gives true.
		if (value.toString().equalsIgnoreCase("true") || value.toString().equalsIgnoreCase("false")) {
			return Boolean.parseBoolean(value.toString());
		}
		throw new JSONException(key + " is not a boolean");
	}

	public JSONObject getJSONObject(String key) throws JSONException {
		Object value = get(key);
		if (!(value instanceof JSONObject)) {
			throw new JSONException(key + " is not a JSON object");
		}
		return (JSONObject) value;
	}

	public JSONArray getJSONArray(String key) throws JSONException {
		Object value = get(key);
		if (!(value instanceof JSONArray)) {
			throw new JSONException(key + " is not a JSON array");
		}
		return (JSONArray) value;
	}

	/** True when the key is missing or holds JSON null. */
	public boolean isNull(String key) {
		Object value = map.get(key);
		return value == null || value == NULL;
	}

	/** Also takes int and float values, widened to double. */
	public JSONObject put(String key, double value) throws JSONException {
		// JSON has no NaN or infinity, so these values are refused before they are stored.
		if (Double.isNaN(value) || Double.isInfinite(value)) {
			throw new JSONException("Not a finite number: " + key);
		}
		// The value is stored boxed as a Double, so put("n", 3) later writes 3 through write's
		// whole-number rule.
		return put(key, (Object) value);
	}

	/** A null value removes the key. */
	public JSONObject put(String key, Object value) throws JSONException {
		if (key == null) {
			throw new JSONException("Null key");
		}
		if (value == null) {
			map.remove(key);
		} else {
			map.put(key, value);
		}
		return this;
	}

	@Override
	public String toString() {
		StringBuilder out = new StringBuilder("{");
		for (Map.Entry<String, Object> entry : map.entrySet()) {
			// The same comma rule as JSONArray: after '{' the length is 1, so the first entry gets
			// no comma.
			if (out.length() > 1) {
				out.append(',');
			}
			quote(out, entry.getKey()).append(':');
			write(out, entry.getValue());
		}
		return out.append('}').toString();
	}

	/** Writes a value as JSON; a whole double is written without a fraction (3.0 as 3). */
	static void write(StringBuilder out, Object value) {
		if (value instanceof String) {
			quote(out, (String) value);
		} else if (value instanceof Double && (Double) value == Math.rint((Double) value)
				&& Math.abs((Double) value) < 1e15) {
			out.append(((Double) value).longValue());
		} else {
			// Integers, Longs, Booleans, NULL, and nested objects and arrays all write through
			// their own toString.
			out.append(value);
		}
	}

	private static StringBuilder quote(StringBuilder out, String text) {
		out.append('"');
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '"' || c == '\\') {
				out.append('\\').append(c);
			} else if (c < ' ') {
				out.append(String.format("\\u%04x", (int) c));
			} else {
				out.append(c);
			}
		}
		return out.append('"');
	}

	/** Recursive-descent reader of one JSON value. */
	static final class Reader {
		private final String text;
		private int pos;

		Reader(String text) {
			this.text = text;
		}

		Object whole() throws JSONException {
			Object value = value();
			// Anything other than white space after the value, such as the x in "{} x", is an
			// error.
			if (next() != 0) {
				throw error("Text after the value");
			}
			return value;
		}

		private JSONException error(String message) {
			return new JSONException(message + " at character " + pos);
		}

		/** The next character that is not white space, or 0 at the end; always steps past it. */
		private char next() {
			while (pos < text.length() && text.charAt(pos) <= ' ') {
				pos++;
			}
			// pos advances even at the end, so the callers that step back with pos-- rely on this
			// step having happened.
			return pos++ < text.length() ? text.charAt(pos - 1) : 0;
		}

		private Object value() throws JSONException {
			char c = next();
			if (c == '{') {
				JSONObject object = new JSONObject();
				// An empty object is accepted here; otherwise pos-- un-reads the character so that
				// the loop's next() sees the first key.
				if (next() == '}') {
					return object;
				}
				pos--;
				do {
					c = next();
					// Keys may be double-quoted, single-quoted or bare words, as in {a:1}.
					String key = c == '"' || c == '\'' ? string(c) : word(c);
					if (next() != ':') {
						throw error("Expected ':'");
					}
					// A repeated key overwrites the earlier value, and the key keeps its first
					// position in the LinkedHashMap.
					object.map.put(key, value());
				} while ((c = next()) == ',');
				if (c != '}') {
					throw error("Expected ',' or '}'");
				}
				return object;
			}
			if (c == '[') {
				JSONArray array = new JSONArray();
				if (next() == ']') {
					return array;
				}
				pos--;
				do {
					// put would store a Java null as NULL, though value() itself never returns
					// null.
					array.put(value());
				} while ((c = next()) == ',');
				if (c != ']') {
					throw error("Expected ',' or ']'");
				}
				return array;
			}
			if (c == '"' || c == '\'') {
				return string(c);
			}
			// Any other starting character begins a bare word, which is classified below.
			String word = word(c);
			if (word.equals("true") || word.equals("false")) {
				return Boolean.valueOf(word);
			}
			if (word.equals("null")) {
				return NULL;
			}
			try {
				// Up to 18 digits always fit in a long, and the result becomes an Integer when it
				// fits: 42 stays an Integer, while 3000000000 becomes a Long.
				if (word.matches("-?\\d{1,18}")) {
					long n = Long.parseLong(word);
					return n == (int) n ? (Object) (int) n : (Object) n;
				}
				// Longer integers, fractions and exponents become Double, for example 1.5 or 1e3;
				// a word that is not a number, such as abc, is kept as a string.
				return Double.valueOf(word);
			} catch (NumberFormatException e) {
				return word;
			}
		}

		/** An unquoted word starting with c, which next() has already passed. */
		private String word(char c) throws JSONException {
			// Structural characters cannot start a word, so a missing value, as in [1,] or {"a":},
			// is caught here.
			if (c == 0 || ",:]}".indexOf(c) >= 0) {
				throw error(c == 0 ? "Unexpected end" : "Unexpected '" + c + "'");
			}
			// pos is already one past c, so start steps back to include it.
			int start = pos - 1;
			// A word ends at a structural character, a quote or white space; other control
			// characters below space stay inside the word.
			while (pos < text.length() && ",:]}[{\"' \t\r\n".indexOf(text.charAt(pos)) < 0) {
				pos++;
			}
			return text.substring(start, pos);
		}

		private String string(char quote) throws JSONException {
			StringBuilder out = new StringBuilder();
			while (pos < text.length()) {
				char c = text.charAt(pos++);
				if (c == quote) {
					return out.toString();
				}
				// A backslash as the last character is appended as it is, and the loop then ends
				// with Unterminated string.
				if (c == '\\' && pos < text.length()) {
					c = text.charAt(pos++);
					switch (c) {
					case 'b': c = '\b'; break;
					case 'f': c = '\f'; break;
					case 'n': c = '\n'; break;
					case 'r': c = '\r'; break;
					case 't': c = '\t'; break;
					case 'u':
						try {
							c = (char) Integer.parseInt(text.substring(pos, pos + 4), 16);
						} catch (RuntimeException e) {
							throw error("Bad \\u escape");
						}
						pos += 4;
						break;
					// Any other escaped character stands for itself, so \" gives a quote and \/
					// gives a slash.
					default:
					}
				}
				out.append(c);
			}
			throw error("Unterminated string");
		}
	}
}
