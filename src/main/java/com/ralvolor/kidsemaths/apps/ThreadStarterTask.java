/*
 * Runs an AfterNumberTask on the UI thread; runOnUiThread calls the Thread's run directly, so no
 * separate thread starts.
 */
package com.ralvolor.kidsemaths.apps;

class ThreadStarterTask implements Runnable {
	final AfterNumber activity;

	ThreadStarterTask(AfterNumber activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Thread afterThread = new Thread(new AfterNumberTask(activity));
		activity.runOnUiThread(afterThread);
	}
}
