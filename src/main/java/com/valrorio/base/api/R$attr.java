/*
 * Declares no constants, so no attr identifier can be referenced through it.
 */
package com.valrorio.base.api;

public final class R$attr {
	}
