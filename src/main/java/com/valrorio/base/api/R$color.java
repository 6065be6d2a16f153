/*
 * Maps color names to int identifiers sharing the upper half 0x7f05. The 43 fields fill lower
 * halves 0x00 to 0x2a exactly once each. Declaration order does not follow value order, so code
 * must refer to a color by its field, never by position or by arithmetic on a neighbouring field.
 */
package com.valrorio.base.api;

public final class R$color {
		/** <p>Usage: @color/white</p> */
		public static final int white = 0x7f050000;
		/** <p>Usage: @color/black</p> */
		public static final int black = 0x7f050001;
		/** <p>Usage: @color/red</p> */
		public static final int red = 0x7f050002;
		/** <p>Usage: @color/green</p> */
		public static final int green = 0x7f050003;
		/** <p>Usage: @color/blue</p> */
		public static final int blue = 0x7f050004;
		/** <p>Usage: @color/bbb</p> */
		public static final int bbb = 0x7f050007;
		/** <p>Usage: @color/ccc</p> */
		public static final int ccc = 0x7f050006;
		/** <p>Usage: @color/grey</p> */
		public static final int grey = 0x7f050005;
		/** <p>Usage: @color/bg</p> */
		public static final int bg = 0x7f050008;
		/** <p>Usage: @color/cyan</p> */
		public static final int cyan = 0x7f05000a;
		/** <p>Usage: @color/pink</p> */
		public static final int pink = 0x7f050009;
		/** <p>Usage: @color/purple</p> */
		public static final int purple = 0x7f05000b;
		/** <p>Usage: @color/orange</p> */
		public static final int orange = 0x7f05000c;
		/** <p>Usage: @color/gold</p> */
		public static final int gold = 0x7f05000d;
		/** <p>Usage: @color/brown</p> */
		public static final int brown = 0x7f05000e;
		/** <p>Usage: @color/gray1</p> */
		public static final int gray1 = 0x7f05000f;
		/** <p>Usage: @color/gray2</p> */
		public static final int gray2 = 0x7f050010;
		/**
		 * The wy_ colors span 0x11 to 0x2a, yet this first one is 0x16, because the five container
		 * and bar colors declared further down take 0x11 to 0x15.
		 */
		public static final int wy_loading_view_bg = 0x7f050016;
		public static final int wy_primary_text_dark = 0x7f050017;
		public static final int wy_primary_text_light = 0x7f050018;
		public static final int wy_secondary_text_dark = 0x7f050019;
		public static final int wy_secondary_text_light = 0x7f05001a;
		public static final int wy_tertiary_text_dark = 0x7f05001b;
		public static final int wy_tertiary_text_light = 0x7f05001c;
		public static final int wy_warning_text_color = 0x7f05001d;
		public static final int wy_header_cell_text_color = 0x7f05001e;
		public static final int wy_cell_primary_text_color = 0x7f05001f;
		public static final int wy_cell_secondary_text_color = 0x7f050020;
		public static final int wy_cell_secondary_text_color_2 = 0x7f050021;
		public static final int wy_cell_bg = 0x7f050022;
		public static final int wy_cell_bg_dark = 0x7f050023;
		/**
		 * These five come before every other wy_ color in value. Within them the outer border,
		 * 0x13, precedes the inner border, 0x14, and the bar background closes the run at 0x15.
		 */
		public static final int wy_top_container_bg = 0x7f050011;
		public static final int wy_roundrect_container_bg = 0x7f050012;
		public static final int wy_roundrect_container_inner_border = 0x7f050014;
		public static final int wy_roundrect_container_outter_border = 0x7f050013;
		public static final int wy_roundrect_bar_bg = 0x7f050015;
		/**
		 * Values resume at 0x24 here and rise by one per line up to wy_dialog_button_color_style1
		 * at 0x2a, the highest color entry; 0x2a is 42, so counting from 0x00 there are 43 entries
		 * in all.
		 */
		public static final int wy_status_text_color = 0x7f050024;
		public static final int wy_hint_bar_bg = 0x7f050025;
		public static final int wy_score_color = 0x7f050026;
		public static final int wy_title_secondary_text_color = 0x7f050027;
		public static final int wy_notice_bar_text_color = 0x7f050028;
		public static final int wy_smily_bg = 0x7f050029;
		public static final int wy_dialog_button_color_style1 = 0x7f05002a;
	}
