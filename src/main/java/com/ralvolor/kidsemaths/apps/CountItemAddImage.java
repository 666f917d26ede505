/*
 * Attaches a prepared image to the gridviewLAYindcom layout when run. image and params must be set
 * beforehand; an exception from the lookup or addView is printed and the image is dropped.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;

public class CountItemAddImage implements Runnable {
	final CountItem activity;
	
	ImageView image;
	ViewGroup.LayoutParams params;
	
	public CountItemAddImage(CountItem countItem) {
		activity = countItem;
	}

	@Override
	public void run() {		
        try{
        	RelativeLayout gridviewLAYindcom = CountItem.instance.findViewById(R.id.gridviewLAYindcom);
        	gridviewLAYindcom.addView(image, params);	
        }catch(Exception e){
        	e.printStackTrace();
        }
	}		
}
