/*
 * Opens the level that a grid button stands for, or shows the buy dialog when that level is
 * locked. Before either choice it resets game scores and pauses the music.
 */
package com.ralvolor.kidsemaths.main;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.ralvolor.kidsemaths.apps.GameActivity;

class LevelButtonListener implements View.OnClickListener {
    final commonMain activity;

    LevelButtonListener(commonMain activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Button b = (Button) view;
        GameActivity.resetScores();
        commonMain.pauseMusic();
        // The tag is the button's index into intents, written as a decimal string when the grid is
        // built. For example, tag "2" selects the third intent. A tag that is not a number throws
        // NumberFormatException.
        int index = Integer.parseInt(b.getTag().toString());
        // Locked levels show the buy prompt instead of starting
        if (index < activity.activityCount) {
            Intent i1 = activity.intents.get(index);
            activity.startActivity(i1);
        } else {
            activity.buyDialog().show();
        }
    }
}
