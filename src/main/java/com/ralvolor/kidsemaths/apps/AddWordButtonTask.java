/*
 * Adds one Button to gridviewLAY of the static wordtonumber.instance when run. WordQuestionBuilder
 * posts its four answer buttons through it.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;

public class AddWordButtonTask implements Runnable {
	
	final wordtonumber owner;
	
	  public AddWordButtonTask(wordtonumber owner) {
		this.owner = owner;
	}
	  
	    /**
	     * Set both fields before run. Re-adding a button that already has a parent throws, and the
	     * catch only prints it.
	     */
	    Button button;
	    ViewGroup.LayoutParams layoutParams;
	    
	    @Override
	    public void run() {
	      try {
	        RelativeLayout gridviewLAY = wordtonumber.instance.findViewById(R.id.gridviewLAY);
	        gridviewLAY.addView(button, layoutParams);
	        } catch (Exception e) {
	          e.printStackTrace();
	        }
	      }
	  }
