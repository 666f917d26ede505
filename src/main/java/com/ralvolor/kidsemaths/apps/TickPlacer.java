/*
 * Adds the prepared tick ImageView to the gridviewLAY RelativeLayout of activity.instance with
 * layoutParams. Callers fill both fields and then post it with runOnUiThread. Any failure is
 * printed and the image is not added.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;

public class TickPlacer implements Runnable {
	
	final SubtractNumber activity;
	public TickPlacer(SubtractNumber activity) {
		this.activity = activity;
	}
	
	ImageView view;
	ViewGroup.LayoutParams layoutParams;
	
	public void run() {
		RelativeLayout linLayout = null;
		try {
		 linLayout =  activity.instance.findViewById(R.id.gridviewLAY);
			linLayout.addView(view, layoutParams);	
		} catch (Exception e) { 		
			e.printStackTrace();
		}		
	}
}
