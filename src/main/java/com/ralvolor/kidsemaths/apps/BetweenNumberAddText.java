/*
 * Attaches a prepared text view to the gridviewLAYindcom layout when run. Fill textView and params
 * before posting; any exception from the lookup or addView is printed and the view is skipped.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvolor.free.kidsemaths.R;

public class BetweenNumberAddText implements Runnable {
	final BetweenNumber activity;
	
	TextView textView;
	ViewGroup.LayoutParams params;
	
	public BetweenNumberAddText(BetweenNumber a) {
		activity = a;
	}

	@Override
	public void run() {		
        try{
        	RelativeLayout gridviewLAYindcom = BetweenNumber.instance.findViewById(R.id.gridviewLAYindcom);
        	gridviewLAYindcom.addView(textView, params);	
        }catch(Exception e){
        	e.printStackTrace();
        }
	}		
}
