/*
 * Adds the preset star view to the activity's grid layout using the preset params when run. Both
 * fields must be set first, and any failure is printed rather than thrown.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.ViewGroup;
import android.widget.ImageView;

public class AddStarRunnable implements Runnable {
	ImageView star;
	ViewGroup.LayoutParams params;
	final GameActivity activity;

	public AddStarRunnable(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.getGridLayout().addView(star, params);
		} catch (Exception e) {
			e.printStackTrace();

		}
	}
}
