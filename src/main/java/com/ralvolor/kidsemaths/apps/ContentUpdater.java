package com.ralvolor.kidsemaths.apps;

class ContentUpdater implements Runnable {	
	final numbertoword activity;
	ContentUpdater(numbertoword a) {
		activity = a;
	}

	public void run() {			
		// Posts one NumberToWordTask to the UI thread. The Thread wrapper serves only as the Runnable.
		activity.runOnUiThread(new Thread(new NumberToWordTask(activity)));	
	}
}
