/*
 * Fourth step of the reveal: follows three owner links back to the page, shows the sixth button
 * with the sixth animation, then queues AnimateStep5 on a new Handler with zero delay.
 */
package com.ralvolor.free.kidsemaths;

import android.os.Handler;
import android.view.View;

class AnimateStep4 implements Runnable {

	final AnimateStep3 owner;

	AnimateStep4(AnimateStep3 animatestep3) {
		owner = animatestep3;
	}

	public void run() {
		owner.owner.owner.owner.page.sixthButton.setVisibility(View.VISIBLE);
		owner.owner.owner.owner.page.sixthButton
				.startAnimation(owner.owner.owner.owner.page.sixthAnimation);
		Handler handler = new Handler();
		handler.postDelayed(new AnimateStep5(this), 0L);
	}

}
