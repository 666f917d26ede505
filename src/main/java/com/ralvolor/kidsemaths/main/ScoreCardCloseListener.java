/*
 * Closes the score card screen when its close button is clicked.
 */
package com.ralvolor.kidsemaths.main;

import android.view.View;

class ScoreCardCloseListener implements View.OnClickListener {
    final scorecard activity;

    ScoreCardCloseListener(scorecard activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
