// Stand-in for libGDX's utils.JsonReader (old API), written from this project's callers.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.files.FileHandle;

/** Parses JSON; keys and plain words may also be unquoted. */
public class JsonReader {
	private String text;
	private int pos;

	public JsonValue parse(FileHandle file) {
		return parse(file.readString());
	}

	public JsonValue parse(String json) {
		text = json;
		pos = json.startsWith("\uFEFF") ? 1 : 0;
		JsonValue value = value();
		skip();
		if (pos < text.length())
			throw error("Unexpected text");
		return value;
	}

	private JsonValue value() {
		skip();
		if (pos >= text.length())
			throw error("Unexpected end");
		char c = text.charAt(pos);
		if (c == '{' || c == '[') {
			pos++;
			JsonValue v = new JsonValue(c == '{' ? JsonValue.OBJECT : JsonValue.ARRAY, null);
			char close = c == '{' ? '}' : ']';
			skip();
			if (peek() == close) {
				pos++;
				return v;
			}
			while (true) {
				String name = null;
				if (close == '}') {
					skip();
					name = peek() == '"' ? string() : word();
					skip();
					expect(':');
				}
				v.add(name, value());
				skip();
				if (peek() == ',') {
					pos++;
					skip();
					if (peek() == close) {
						pos++;
						return v;
					}
				} else {
					expect(close);
					return v;
				}
			}
		}
		if (c == '"')
			return new JsonValue(JsonValue.STRING, string());
		String w = word();
		if (w.equals("true") || w.equals("false") || w.equals("null"))
			return new JsonValue(JsonValue.LITERAL, w);
		if (w.matches("-?(0|[1-9]\\d*)(\\.\\d+)?([eE][+-]?\\d+)?"))
			return new JsonValue(JsonValue.LITERAL, w);
		return new JsonValue(JsonValue.STRING, w);
	}

	private String string() {
		expect('"');
		StringBuilder b = new StringBuilder();
		while (true) {
			if (pos >= text.length())
				throw error("Unclosed string");
			char c = text.charAt(pos++);
			if (c == '"')
				return b.toString();
			if (c != '\\') {
				b.append(c);
				continue;
			}
			char e = text.charAt(pos++);
			switch (e) {
			case 'n': b.append('\n'); break;
			case 't': b.append('\t'); break;
			case 'r': b.append('\r'); break;
			case 'b': b.append('\b'); break;
			case 'f': b.append('\f'); break;
			case 'u':
				b.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
				pos += 4;
				break;
			default: b.append(e);
			}
		}
	}

	private String word() {
		int start = pos;
		while (pos < text.length() && ",:{}[]\"".indexOf(text.charAt(pos)) < 0 && !Character.isWhitespace(text.charAt(pos)))
			pos++;
		if (pos == start)
			throw error("Unexpected character");
		return text.substring(start, pos);
	}

	private void skip() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
			pos++;
	}

	private char peek() {
		return pos < text.length() ? text.charAt(pos) : 0;
	}

	private void expect(char c) {
		if (peek() != c)
			throw error("Expected '" + c + "'");
		pos++;
	}

	private RuntimeException error(String message) {
		// Every parse error is a plain RuntimeException carrying the character offset, while
		// libGDX's JsonReader throws its SerializationException.
		return new RuntimeException(message + " at " + pos + " in JSON");
	}
}
