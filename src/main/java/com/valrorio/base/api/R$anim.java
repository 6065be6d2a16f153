/*
 * Holds seven anim identifiers sharing the upper half 0x7f04; the lower half runs 0 to 6 in the
 * same order as the names.
 */
package com.valrorio.base.api;

public final class R$anim {
		public static final int wy_down_in = 0x7f040000;
		public static final int wy_layout_down_in = 0x7f040001;
		public static final int wy_layout_up_in = 0x7f040002;
		public static final int wy_toast_enter = 0x7f040003;
		public static final int wy_toast_exit = 0x7f040004;
		public static final int wy_up_in = 0x7f040005;
		public static final int wy_up_out = 0x7f040006;
	}
