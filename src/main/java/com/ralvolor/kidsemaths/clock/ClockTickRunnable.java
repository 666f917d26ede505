package com.ralvolor.kidsemaths.clock;

import android.util.Log;

class ClockTickRunnable implements Runnable {
    final clock activity;

    ClockTickRunnable(clock activity) {
        this.activity = activity;
    }

    /**
     * Runs off the UI thread: showClock posts the view work, nextQuestion runs here, and
     * the one-second sleep only delays the log thread.
     */
    @Override
    public void run() {
        try {

            activity.showClock();
            activity.nextQuestion();
            Thread.sleep(1000);
            activity.startLogThread();
        } catch (InterruptedException e) {
        } catch (Exception e) {
            Log.e("log_tag", "Error is " + e.toString());

        }


    }
}
