/*
 * Attaches one prepared Button to the current AfterNumber screen's gridviewLAYindcom layout once
 * posted with runOnUiThread; button and layoutParams must be set first.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;

public class ButtonAdderTask implements Runnable {
	Button button;
	ViewGroup.LayoutParams layoutParams;
	final AfterNumber activity;

	public ButtonAdderTask(AfterNumber activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		RelativeLayout buttonGrid;
		try {
			buttonGrid = AfterNumber.instance
					.findViewById(R.id.gridviewLAYindcom);
			buttonGrid.addView(button, layoutParams);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
