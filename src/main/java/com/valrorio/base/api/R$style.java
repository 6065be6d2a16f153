/*
 * Holds five style identifiers under 0x7f09, entries 0 to 4. TextAppearance_Small_Shadow is entry
 * 2 and TextAppearance_Small_Inverse_Shadow is entry 3, the reverse of their declaration order.
 */
package com.valrorio.base.api;

public final class R$style {
		/** <p>Usage: @style/WiGame_Borderless_Dialog</p> */
		public static final int WiGame_Borderless_Dialog = 0x7f090000;
		/** <p>Usage: @style/TextAppearance_Tiny</p> */
		public static final int TextAppearance_Tiny = 0x7f090001;
		/** <p>Usage: @style/TextAppearance_Small_Inverse_Shadow</p> */
		public static final int TextAppearance_Small_Inverse_Shadow = 0x7f090003;
		/** <p>Usage: @style/TextAppearance_Small_Shadow</p> */
		public static final int TextAppearance_Small_Shadow = 0x7f090002;
		/** <p>Usage: @style/TextAppearance_Medium_Shadow</p> */
		public static final int TextAppearance_Medium_Shadow = 0x7f090004;
	}
