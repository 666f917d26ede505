/*
 * Adds one ImageView to gridviewLAY of the static numbertoword.instance when run.
 * NumberAnswerTouchListener posts its tick image through it.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;

public class AddNumberImageTask implements Runnable {
	
	final numbertoword owner;
	
	  public AddNumberImageTask(numbertoword owner) {
		this.owner = owner;
	}
	  
	    /**
	     * Set both fields before run. Re-adding a view that already has a parent makes addView
	     * throw, and the catch only prints it.
	     */
	    ImageView image;
	    ViewGroup.LayoutParams layoutParams;
	    
	    @Override
	    public void run() {
	      try {
	        RelativeLayout gridviewLAY = numbertoword.instance.findViewById(R.id.gridviewLAY);
	        gridviewLAY.addView(image, layoutParams);
	        } catch (Exception e) {
	          e.printStackTrace();
	        }
	      }
	  }
