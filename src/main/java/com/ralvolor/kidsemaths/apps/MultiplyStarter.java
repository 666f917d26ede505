package com.ralvolor.kidsemaths.apps;

/**
 * Posts MultiplyNumberTask to the UI thread. The Thread wrapper is only used as a Runnable and is
 * never started.
 */
class MultiplyStarter implements Runnable {
    final MultiplyNumber owner;

    MultiplyStarter(MultiplyNumber owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.runOnUiThread(new Thread(new MultiplyNumberTask(owner)));
    }
}
