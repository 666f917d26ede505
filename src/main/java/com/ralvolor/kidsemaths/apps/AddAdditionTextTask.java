/*
 * Adds one TextView to the gridviewLAY layout of the static AdditionNumber.instance when run. It
 * uses that instance, not the owner field.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvolor.free.kidsemaths.R;

public class AddAdditionTextTask implements Runnable {
	
	final AdditionNumber owner;
	
	  public AddAdditionTextTask(AdditionNumber owner) {
		this.owner = owner;
	}
	  
	    /**
	     * Set both fields before run. Adding a view that already has a parent makes addView throw,
	     * and the catch only prints it.
	     */
	    TextView textView;
	    ViewGroup.LayoutParams layoutParams;
	    
	    @Override
	    public void run() {
	      try {
	        RelativeLayout gridviewLAY = AdditionNumber.instance.findViewById(R.id.gridviewLAY);
	        gridviewLAY.addView(textView, layoutParams);
	        } catch (Exception e) {
	          e.printStackTrace();
	        }
	      }
	  }
