// Stand-in for libGDX's scenes.scene2d.ui.Label (old API), written from this project's callers.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/** Text in a font; width and height take the text's size when the text is set. */
public class Label extends Widget {
	private final LabelStyle style;
	private CharSequence text;
	private int alignment;
	private boolean wrap;

	public Label(CharSequence text, LabelStyle style) {
		this.style = style;
		setText(text);
	}

	public void setText(CharSequence text) {
		this.text = text;
		int lines = 1;
		for (int i = 0; i < text.length(); i++)
			if (text.charAt(i) == '\n')
				lines++;
		width = style.font.getTextWidth(text);
		height = lines * style.font.getLineHeight();
	}

	public CharSequence getText() {
		return text;
	}

	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}

	/**
	 * Wrapping has no effect here: height still counts only the newline-separated lines, whereas
	 * libGDX wraps to the width.
	 */
	public void setWrap(boolean wrap) {
		this.wrap = wrap;
	}

	public static class LabelStyle {
		public BitmapFont font;
		public Color fontColor;

		public LabelStyle(BitmapFont font, Color fontColor) {
			this.font = font;
			this.fontColor = fontColor;
		}
	}
}
