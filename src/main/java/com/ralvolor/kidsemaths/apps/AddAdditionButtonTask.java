/*
 * Runnable that adds a prepared Button to the gridviewLAY RelativeLayout of the activity held in
 * AdditionNumber.instance. The caller must set button and layoutParams before run.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;

//**********************************************************************************************************
//*									Thread to add the button to Grid
//*
//**********************************************************************************************************

public class AddAdditionButtonTask implements Runnable {
	final AdditionNumber activity;
	public AddAdditionButtonTask(AdditionNumber game) {
		activity = game;
	}
	Button button;
	ViewGroup.LayoutParams layoutParams;
	
	@Override
	public void run(){
		try{
		// The layout comes from the static instance, not the activity field. Any exception, such
		// as a button that already has a parent, is printed and dropped.
		RelativeLayout rl=AdditionNumber.instance.findViewById(R.id.gridviewLAY);// main cntrl of grid
		rl.addView(button, layoutParams); 
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
