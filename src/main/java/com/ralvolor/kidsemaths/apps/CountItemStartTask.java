/*
 * Runs CountItemNextTask on the UI thread; the wrapping Thread goes to runOnUiThread and is never
 * started.
 */
package com.ralvolor.kidsemaths.apps;

class CountItemStartTask implements Runnable{
	
	final CountItem activity;
	
	CountItemStartTask(CountItem b){
		activity = b;
	}

	@Override
	public void run() {		
		Thread func =   new Thread(new CountItemNextTask(activity));
        activity.runOnUiThread(func); 	    
	}
}
