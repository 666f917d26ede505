package com.ralvolor.kidsemaths.apps;

/**
 * Runs the before-number task on the UI thread.
 */
class BeforeNumberStarter implements Runnable {

	final BeforeNumber owner;

	BeforeNumberStarter(BeforeNumber beforenumber) {
		owner = beforenumber;
	}

	public void run() {
		// runOnUiThread calls run() on this Thread, so no new thread starts.
		Runnable task = new Thread(new BeforeNumberTask(owner));
		owner.runOnUiThread(task);
	}

}
