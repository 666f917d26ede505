/*
 * An activity screen that loads the commonlay layout, keeps itself in the static instance, and 20
 * ms after creation posts a DelayedStartTask through its own Handler. Each resume reapplies the
 * default background. Its next-question and result hooks do nothing.
 */
package com.ralvolor.kidsemaths.apps;

import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;

public class commonnumber extends GameActivity{
	static int displayWidth;
	private Handler handler;
	
	private String label = "Kids";
	public boolean busy2 = false;
	static int displayHeight;
	
	static boolean active = false;
	static commonnumber instance;
	

@Override
public void onCreate(Bundle savedInstanceState) {
	// instance is set first, because getGridLayout looks the layout up through it rather than
	// through this.
	instance = this;
	requestWindowFeature(Window.FEATURE_NO_TITLE);     
	this.setContentView(R.layout.commonlay);
	 super.onCreate(savedInstanceState);
	 setUpScreen(this);
	 handler= new Handler();
	 busy2 = false;
	 handler.postDelayed(new DelayedStartTask(this), 20);  
	}

@Override
protected void onResume() {
	// The background is set again on every resume, before super.onResume.
	setDefaultBackground(R.id.scrollmain);
	super.onResume();
}



@Override
public RelativeLayout getGridLayout() {
	// Finds gridviewLAY through the static instance. It returns null if the current layout has no
	// such view.
	RelativeLayout gridviewLAY2 = commonnumber.instance.findViewById(R.id.gridviewLAY);
	return gridviewLAY2;
}

private Runnable updateTask = new UiThreadStarter(this);

@Override
public void nextQuestion() {
	
}

@Override
public void onResultReceived(int result) {
	
}

}
