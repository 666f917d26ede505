/*
 * A runnable that does nothing; MainActivitycommon posts it three seconds after start, alongside
 * the splash runnable.
 */
package com.ralvolor.free.kidsemaths;

class EmptySplashRunnable implements Runnable {
    final MainActivitycommon activity;

    EmptySplashRunnable(MainActivitycommon activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
