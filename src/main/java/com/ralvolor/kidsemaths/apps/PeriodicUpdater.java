package com.ralvolor.kidsemaths.apps;

class PeriodicUpdater implements Runnable {	
	final numbertoword activity;
	PeriodicUpdater(numbertoword a) {
		activity = a;
	}

	public void run() {			
		// Posts a ScrollNumberGridTask about every 30 ms until the screen finishes. An interrupt is
		// printed and ends the loop.
		while (!activity.isFinishing()) {
		activity.runOnUiThread(new Thread(new ScrollNumberGridTask(activity)));	
		try {
			Thread.sleep(30);
		} catch (InterruptedException e) {		
			e.printStackTrace();
			return;
		}
		}
	}
}
