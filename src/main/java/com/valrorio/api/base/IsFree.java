/*
 * Gates resources with a per-id use counter kept in a private preferences file that Go and Pay
 * share; once Pay marks an id, Go lets it through without counting.
 */
package com.valrorio.api.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts the free uses of each resource id, kept in preferences; an id paid for stays open.
 */
public class IsFree
{
	public static int FIRST_PRENSENTED_NUM = 0;
	public static int MAX_FREE_NUM = AdUtil.DEFAULT_MAX;

	/** Counts a use of id and returns true while it is among its first max uses, or id was paid. */
	public static boolean Go(Activity act, String id, int max)
	{
		SharedPreferences prefs = act.getSharedPreferences("valrorio_isfree", Context.MODE_PRIVATE);
		if (prefs.getBoolean("paid_" + id, false))
			return true;
		int used = prefs.getInt("used_" + id, 0);
		if (used >= max)
			return false;
		// With max 3, the first three calls return true and every later call returns false; a max
		// of 0 or less refuses every unpaid id.
		prefs.edit().putInt("used_" + id, used + 1).commit();
		return true;
	}

	/** Records that id was paid for. */
	public static void Pay(Activity act, String id)
	{
		act.getSharedPreferences("valrorio_isfree", Context.MODE_PRIVATE).edit().putBoolean("paid_" + id, true).commit();
	}
}
