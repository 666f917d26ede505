/*
 * Runs on its own thread, started by the clock activity's startLogThread; it only writes one
 * verbose log line.
 */
package com.ralvolor.kidsemaths.clock;

import android.util.Log;

class LoggingRunnable implements Runnable {
    final clock activity;

    LoggingRunnable(clock activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        Log.v("log_tag", "this is seocond thread");
    }
}
