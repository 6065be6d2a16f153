// Stand-in for the AdView banner SDK: its refresh setting, which the plain banner does not need.
package com.adview;

public class AdViewTargeting {
	public enum UpdateMode {
		EVERYTIME
	}

	public static void setUpdateMode(UpdateMode mode) {
	}
}
