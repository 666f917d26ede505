/*
 * Adds the prepared TextView to the gridviewLAY RelativeLayout of commonnumber.instance with
 * layoutParams. Callers fill view and layoutParams and then post it with runOnUiThread. Any
 * failure is printed and the view is not added.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvolor.free.kidsemaths.R;

public class TextViewAdder implements Runnable {
	
	final commonnumber activity;
	public TextViewAdder(commonnumber activity) {
		this.activity = activity;
	}
	
	TextView view;
	ViewGroup.LayoutParams layoutParams;
	
	public void run() {
		RelativeLayout linLayout = null;
		try {
		 linLayout =  commonnumber.instance.findViewById(R.id.gridviewLAY);
			linLayout.addView(view, layoutParams);	
		} catch (Exception e) { 		
			e.printStackTrace();
		}		
	}

}
