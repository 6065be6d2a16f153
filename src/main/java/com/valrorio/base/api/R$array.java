/*
 * Holds a single array identifier, the first entry under the 0x7f07 prefix.
 */
package com.valrorio.base.api;

public final class R$array {
		public static final int wy_smily_array = 0x7f070000;
	}
