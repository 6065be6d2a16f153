// Stand-in for libGDX's utils.JsonValue (old API), written from this project's callers.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.List;

/** A parsed JSON value; toString() gives it back as JSON text. */
public class JsonValue {
	static final int OBJECT = 0, ARRAY = 1, STRING = 2, LITERAL = 3;

	private final int type;
	/** The string, or the literal text of a number, true, false or null. */
	private final String text;
	private final List<String> names = new ArrayList<String>();
	private final List<JsonValue> children = new ArrayList<JsonValue>();

	JsonValue(int type, String text) {
		this.type = type;
		this.text = text;
	}

	void add(String name, JsonValue child) {
		names.add(name);
		children.add(child);
	}

	public String toString() {
		StringBuilder b = new StringBuilder();
		write(b);
		return b.toString();
	}

	private void write(StringBuilder b) {
		if (type == LITERAL) {
			b.append(text);
		} else if (type == STRING) {
			quote(b, text);
		} else {
			b.append(type == OBJECT ? '{' : '[');
			for (int i = 0; i < children.size(); i++) {
				if (i > 0)
					b.append(',');
				if (type == OBJECT) {
					quote(b, names.get(i));
					b.append(':');
				}
				children.get(i).write(b);
			}
			b.append(type == OBJECT ? '}' : ']');
		}
	}

	private static void quote(StringBuilder b, String s) {
		b.append('"');
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '"' || c == '\\')
				b.append('\\').append(c);
			else if (c == '\n')
				b.append("\\n");
			else if (c < 0x20)
				b.append(String.format("\\u%04x", (int) c));
			else
				b.append(c);
		}
		b.append('"');
	}
}
