// Stand-in for the AdView banner SDK: a plain grey banner with a word on it.
package com.adview;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

public class AdViewLayout extends TextView {
	public AdViewLayout(Activity activity, String key) {
		super(activity);
		setText("广告");
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.LTGRAY);
	}
}
