/*
 * Reveals the first home-screen button with its slide-in animation. It then posts AnimateStep1
 * with zero delay, so that step runs on a later pass of this thread's looper.
 */
package com.ralvolor.free.kidsemaths;

import android.os.Handler;
import android.view.View;

class FirstPageAnimRunnable implements Runnable {
    final firstpage page;

    FirstPageAnimRunnable(firstpage page) {
        super();
        this.page = page;
    }

    @Override
    public void run() {
        page.firstButton.setVisibility(View.VISIBLE);
        page.firstButton.startAnimation(page.firstAnimation);
        new Handler().postDelayed(new AnimateStep1(this), 0);
    }
}
