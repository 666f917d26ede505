/*
 * Attaches a prepared image to the gridviewLAYindcom layout when run. image and params must be set
 * before posting; any exception from the lookup or addView is printed and the image is not added.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;

public class BetweenNumberAddImage implements Runnable {
	final BetweenNumber activity;
	
	ImageView image;
	ViewGroup.LayoutParams params;
	
	public BetweenNumberAddImage(BetweenNumber betweenNumber) {
		activity = betweenNumber;
	}

	@Override
	public void run() {		
        try{
        	RelativeLayout gridviewLAYindcom = BetweenNumber.instance.findViewById(R.id.gridviewLAYindcom);
        	gridviewLAYindcom.addView(image, params);	
        }catch(Exception e){
        	e.printStackTrace();
        }
	}		
}
