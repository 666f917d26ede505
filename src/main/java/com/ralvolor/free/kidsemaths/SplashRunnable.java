/*
 * Ends the splash after the delay. If no touch has moved on yet, it claims navigated, starts
 * firstpage, finishes the splash and fades between the two.
 */
package com.ralvolor.free.kidsemaths;

import android.content.Intent;

class SplashRunnable implements Runnable {
    final MainActivitycommon activity;

    SplashRunnable(MainActivitycommon activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        if(!activity.navigated) {
            activity.navigated = true;
            Intent intent = new Intent(activity, firstpage.class);
            activity.startActivity(intent);
            activity.finish();
            // overridePendingTransition must come after startActivity or finish for the fade to
            // replace the default transition.
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }

    }
}
