/*
 * Holds an intent and starts it from the splash activity when Flip calls onFlipFinished after the
 * flip-out.
 */
package com.ralvolor.free.kidsemaths;

import android.content.Intent;

import com.zalrezo.flip.FlipCallback;

class StartIntentCallback implements FlipCallback {
    final MainActivitycommon activity;
    private final Intent intent;

    StartIntentCallback(MainActivitycommon activity, Intent intent) {
        super();
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onFlipFinished() {
        activity.startActivity(this.intent);
    }
}
