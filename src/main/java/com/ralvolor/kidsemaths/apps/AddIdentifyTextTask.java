/*
 * Runnable that adds one numbered TextView cell to the gridviewLAYind RelativeLayout of
 * IdentifyNumber.instance. IdentifyRoundTask.buildGrid sets textView and layoutParams for each of
 * the four cells and hands each task to runOnUiThread.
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

public class AddIdentifyTextTask implements Runnable { 
	final IdentifyNumber activity;
	public AddIdentifyTextTask(IdentifyNumber game) {
		activity = game;
	}
	TextView textView;
	ViewGroup.LayoutParams layoutParams;
	@Override
	public void run(){
		try{
			// A failure is printed and swallowed, so only that cell is missing from the grid.
			RelativeLayout rl=IdentifyNumber.instance.findViewById(R.id.gridviewLAYind);// main cntrl of grid
			rl.addView(textView, layoutParams); 
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	
}
