/*
 * Fifth step of the reveal: shows the fifth button and starts on it the same sixth animation
 * object that AnimateStep4 started on the sixth button, then queues the closing step.
 */
package com.ralvolor.free.kidsemaths;

import android.os.Handler;
import android.view.View;

class AnimateStep5 implements Runnable {

	final AnimateStep4 owner;

	AnimateStep5(AnimateStep4 animatestep4) {
		owner = animatestep4;
	}

	public void run() {
		owner.owner.owner.owner.owner.page.fifthButton
				.setVisibility(View.VISIBLE);
		owner.owner.owner.owner.owner.page.fifthButton
				.startAnimation(owner.owner.owner.owner.owner.page.sixthAnimation);
		Handler handler = new Handler();
		handler.postDelayed(new AnimateStepEnd(this), 0L);
	}
}
