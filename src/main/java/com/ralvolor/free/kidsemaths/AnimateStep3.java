/*
 * Third step of the reveal: follows two owner links back to the page, shows the fourth button with
 * the fifth animation, then queues AnimateStep4 without delay.
 */
package com.ralvolor.free.kidsemaths;

import android.os.Handler;
import android.view.View;

class AnimateStep3 implements Runnable {

	final AnimateStep2 owner;

	AnimateStep3(AnimateStep2 animatestep2) {
		owner = animatestep2;
	}

	public void run() {
		owner.owner.owner.page.fourthButton.setVisibility(View.VISIBLE);
		owner.owner.owner.page.fourthButton
				.startAnimation(owner.owner.owner.page.fifthAnimation);
		Handler handler = new Handler();
		handler.postDelayed(new AnimateStep4(this), 0L);
	}
}
