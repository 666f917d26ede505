/*
 * Attaches one prepared TextView, such as the question number or blank, to the current AfterNumber
 * screen's gridviewLAYindcom layout; textView and layoutParams must be set before posting.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvolor.free.kidsemaths.R;

public class TextViewAdderTask implements Runnable {
	TextView textView;
	ViewGroup.LayoutParams layoutParams;
	final AfterNumber activity;

	public TextViewAdderTask(AfterNumber activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		RelativeLayout numberLayout;
		try {
			numberLayout = AfterNumber.instance
					.findViewById(R.id.gridviewLAYindcom);
			numberLayout.addView(textView, layoutParams);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
