/*
 * Runnable that adds a prepared ImageView to the gridviewLAYind RelativeLayout of
 * IdentifyNumber.instance. IdentifyClickListener sets imageView and layoutParams and hands the
 * task to runOnUiThread to show a tick on the touched cell.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;

//**********************************************************************************************************
//*									Thread to add the image to Grid
//*
//**********************************************************************************************************

public class AddIdentifyImageTask implements Runnable { 
	final IdentifyNumber activity;
	public AddIdentifyImageTask(IdentifyNumber game) {
		activity = game;
	}
	ImageView imageView;
	ViewGroup.LayoutParams layoutParams;
	@Override
	public void run() {
		try {
			// Any exception from the lookup or from addView is printed, and the image is not
			// shown.
			RelativeLayout rl=IdentifyNumber.instance.findViewById(R.id.gridviewLAYind);// main cntrl of grid	
			rl.addView(imageView, layoutParams); 
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
}
