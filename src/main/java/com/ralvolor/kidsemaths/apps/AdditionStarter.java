/*
 * Runs a new AdditionNumberTask on the owner's UI thread; the Thread wrapper is never started,
 * only run.
 */
package com.ralvolor.kidsemaths.apps;

class AdditionStarter implements Runnable {

	final AdditionNumber owner;

	AdditionStarter(AdditionNumber additionnumber) {
		owner = additionnumber;
	}

	public void run() {
		Runnable task = new Thread(new AdditionNumberTask(owner));
		owner.runOnUiThread(task);
	}

}
