package com.ralvolor.kidsemaths.apps;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the character again once its slide across the screen after a correct answer ends.
 */
class AnimationEndListener implements Animation.AnimationListener {

	final GameActivity activity;

	AnimationEndListener(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.doraImage.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

}
