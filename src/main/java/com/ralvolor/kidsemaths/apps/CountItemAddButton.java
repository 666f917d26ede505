/*
 * Attaches a prepared button to the gridviewLAYindcom layout when run. Set button and params
 * first; an exception from the lookup or addView is printed and the button is not shown.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;

public class CountItemAddButton implements Runnable {
	final CountItem activity;
	
	Button button;
	ViewGroup.LayoutParams params;
	
	public CountItemAddButton(CountItem countItem) {
		activity = countItem;
	}

	@Override
	public void run() {		
        try{
        	RelativeLayout gridviewLAYindcom = CountItem.instance.findViewById(R.id.gridviewLAYindcom);
        	gridviewLAYindcom.addView(button, params);	
        }catch(Exception e){
        	e.printStackTrace();
        }
	}		
}
