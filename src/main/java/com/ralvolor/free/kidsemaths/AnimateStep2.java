/*
 * Second step of the reveal: reaches the page through AnimateStep1's owner, shows the third button
 * with the fourth animation, then queues AnimateStep3.
 */
package com.ralvolor.free.kidsemaths;

import android.os.Handler;
import android.view.View;

class AnimateStep2 implements Runnable {

	final AnimateStep1 owner;

	AnimateStep2(AnimateStep1 animatestep1) {
		owner = animatestep1;
	}

	public void run() {
		owner.owner.page.thirdButton.setVisibility(View.VISIBLE);
		owner.owner.page.thirdButton
				.startAnimation(owner.owner.page.fourthAnimation);
		Handler handler = new Handler();
		handler.postDelayed(new AnimateStep3(this), 0L);
	}
}
