/*
 * Holds four dimen identifiers, entries 0 to 3 under the 0x7f08 prefix, declared in value order.
 */
package com.valrorio.base.api;

public final class R$dimen {
		public static final int wy_roundrect_radius = 0x7f080000;
		public static final int wy_portrait_frame_size = 0x7f080001;
		public static final int wy_portrait_large_frame_size = 0x7f080002;
		public static final int wy_dialog_padding = 0x7f080003;
	}
