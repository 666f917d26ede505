/*
 * Adapts the Android animation listener to FlipCallback: start and repeat events are ignored, and
 * only the end of the animation fires onFlipFinished.
 */
package com.zalrezo.flip;

import android.view.animation.Animation;

class AnimationEndListener implements Animation.AnimationListener {

    private final FlipCallback callback;

    AnimationEndListener(FlipCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        callback.onFlipFinished();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
