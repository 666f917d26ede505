package com.ralvolor.kidsemaths.apps;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Starts the count-objects round with CountItemLayoutTask.
 */
class CountItemNextTask implements Runnable {

	final CountItem owner;

	CountItemNextTask(CountItem owner) {
		this.owner = owner;
	}

	public void run() {
		// CountItemLayoutTask calls setAnimation while it builds, which needs a Looper on its thread.
		HandlerThread thread = new HandlerThread("CountItem");
		thread.start();
		new Handler(thread.getLooper()).post(new CountItemLayoutTask(owner));
		thread.quitSafely();
	}

}
