/*
 * First step of a chained reveal on the first page: shows the second button, starts the third
 * animation on it, then queues AnimateStep2.
 */
package com.ralvolor.free.kidsemaths;

import android.os.Handler;
import android.view.View;

class AnimateStep1 implements Runnable {

	final FirstPageAnimRunnable owner;

	AnimateStep1(FirstPageAnimRunnable firstpageanimationrunnable) {
		owner = firstpageanimationrunnable;
	}

	public void run() {
		owner.page.secondButton.setVisibility(View.VISIBLE);
		owner.page.secondButton.startAnimation(owner.page.thirdAnimation);
		Handler handler = new Handler();
		// A zero delay still defers the next step to a later pass of this thread's message queue.
		handler.postDelayed(new AnimateStep2(this), 0L);
	}
}
