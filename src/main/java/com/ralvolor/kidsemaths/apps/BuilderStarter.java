package com.ralvolor.kidsemaths.apps;

/**
 * Starts a round builder on a new thread. The builders sleep between views and post each one with
 * runOnUiThread, so they must not run on the UI thread.
 */
class BuilderStarter implements Runnable {

	final Runnable builder;

	BuilderStarter(Runnable builder) {
		this.builder = builder;
	}

	public void run() {
		new Thread(builder).start();
	}

}
