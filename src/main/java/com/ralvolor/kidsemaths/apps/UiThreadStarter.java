/*
 * Posts one DelayedStartTask to the UI thread of the given commonnumber screen; the Thread wrapper
 * acts only as a Runnable.
 */
package com.ralvolor.kidsemaths.apps;

class UiThreadStarter implements Runnable {	
	final commonnumber activity;
	UiThreadStarter(commonnumber a) {
		activity = a;
	}

	public void run() {			
		activity.runOnUiThread(new Thread(new DelayedStartTask(activity)));	
	}
}
