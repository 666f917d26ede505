/*
 * Runs BetweenNumberNextTask on the UI thread; the Thread wrapper is passed to runOnUiThread and
 * never started.
 */
package com.ralvolor.kidsemaths.apps;

class BetweenNumberStartTask implements Runnable{
	
	final BetweenNumber activity;
	
	BetweenNumberStartTask(BetweenNumber b){
		activity = b;
	}

	@Override
	public void run() {		
		Thread func =   new Thread(new BetweenNumberNextTask(activity));
        activity.runOnUiThread(func);
	}
}
