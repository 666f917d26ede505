/*
 * Adds the prepared button to the gridviewLAY RelativeLayout of numbertoword.instance with
 * layoutParams. Callers fill both fields and then post it with runOnUiThread. Any failure is
 * printed and the button is not added.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;

public class ButtonAdder implements Runnable {
	
	final numbertoword activity;
	public ButtonAdder(numbertoword activity) {
		this.activity = activity;
	}
	
	Button button;
	ViewGroup.LayoutParams layoutParams;
	
	public void run() {
		RelativeLayout linLayout = null;
		try {
		 linLayout =  numbertoword.instance.findViewById(R.id.gridviewLAY);
			linLayout.addView(button, layoutParams);	
		} catch (Exception e) { 		
			e.printStackTrace();
		}		
	}

}
