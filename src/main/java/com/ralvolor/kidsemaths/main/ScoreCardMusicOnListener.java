/*
 * Turns sound on from the score card. It shows the on icon, hides the off icon, sets the shared
 * NumberWords.soundOn flag and stores 1 through the activity's saveMusicSetting. It does not start
 * the player itself.
 */
package com.ralvolor.kidsemaths.main;

import android.view.View;
import android.widget.ImageView;

import com.ralvolor.kidsemaths.clock.NumberWords;

class ScoreCardMusicOnListener implements View.OnClickListener {
    final scorecard activity;
    private final ImageView musicOnIcon;
    private final ImageView musicOffIcon;

    ScoreCardMusicOnListener(scorecard activity, ImageView musicOnIcon, ImageView musicOffIcon) {
        this.activity = activity;
        this.musicOnIcon = musicOnIcon;
        this.musicOffIcon = musicOffIcon;
    }

    @Override
    public void onClick(View view) {
        musicOnIcon.setVisibility(View.VISIBLE);
        musicOffIcon.setVisibility(View.INVISIBLE);
        // commonMain.onResume reads this flag to choose which icon to show. It then calls
        // resumeMusic, which plays only if musicOn is also true.
        NumberWords.soundOn = true;
        activity.saveMusicSetting(1);
    }
}
