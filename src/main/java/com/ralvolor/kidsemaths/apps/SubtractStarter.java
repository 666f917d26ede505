package com.ralvolor.kidsemaths.apps;

/**
 * Posts SubtractNumberTask to the UI thread. The Thread wrapper is only used as a Runnable and is
 * never started.
 */
class SubtractStarter implements Runnable {
    final SubtractNumber owner;

    SubtractStarter(SubtractNumber owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.runOnUiThread(new Thread(new SubtractNumberTask(owner)));
    }
}
