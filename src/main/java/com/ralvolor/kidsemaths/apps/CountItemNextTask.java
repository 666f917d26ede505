package com.ralvolor.kidsemaths.apps;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Starts the count-objects round with CountItemLayoutTask.
 */
class CountItemNextTask extends BuilderStarter {

	CountItemNextTask(CountItem owner) {
		super(new CountItemLayoutTask(owner));
	}

	@Override
	public void run() {
		// CountItemLayoutTask calls setAnimation while it builds, which needs a Looper on its thread.
		HandlerThread thread = new HandlerThread("CountItem");
		thread.start();
		new Handler(thread.getLooper()).post(builder);
		thread.quitSafely();
	}

}
