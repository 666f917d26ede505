/*
 * Runnable that adds a prepared TextView to the gridviewLAY RelativeLayout of the activity held in
 * MinNumber.instance. The caller must set textView and layoutParams before run.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvolor.free.kidsemaths.R;

//**********************************************************************************************************
//*									Thread to add the text to Grid
//*
//**********************************************************************************************************

public class AddMinTextTask implements Runnable {
	final MinNumber activity;
	public AddMinTextTask (MinNumber game) {
		activity = game;
	}
	TextView textView;
	ViewGroup.LayoutParams layoutParams;
	
	@Override
	public void run(){
		try{
			// The lookup goes through the static instance. Any exception, such as the text already
			// having a parent, is printed and dropped.
			RelativeLayout rl=MinNumber.instance.findViewById(R.id.gridviewLAY);// main cntrl of grid
			rl.addView(textView, layoutParams); 
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
