/*
 * Home button handler: asks the clock activity to speak a goodbye, then tells it to exit the game.
 */
package com.ralvolor.kidsemaths.clock;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final clock activity;

    BackButtonListener(clock activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.speakIfEnabled("Bye", 2);
        activity.exitGame();
    }
}
