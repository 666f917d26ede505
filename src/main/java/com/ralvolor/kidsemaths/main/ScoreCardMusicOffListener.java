/*
 * Turns sound off from the score card. It swaps the two icons passed in, clears the shared
 * NumberWords.soundOn flag and stores 0 through the activity's saveMusicSetting. Unlike the main
 * menu's handler, it does not pause the player.
 */
package com.ralvolor.kidsemaths.main;

import android.view.View;
import android.widget.ImageView;

import com.ralvolor.kidsemaths.clock.NumberWords;

class ScoreCardMusicOffListener implements View.OnClickListener {
    final scorecard activity;
    private final ImageView musicOnIcon;
    private final ImageView musicOffIcon;

    ScoreCardMusicOffListener(scorecard activity, ImageView musicOnIcon, ImageView musicOffIcon) {
        this.activity = activity;
        this.musicOnIcon = musicOnIcon;
        this.musicOffIcon = musicOffIcon;
    }

    @Override
    public void onClick(View view) {
        musicOnIcon.setVisibility(View.INVISIBLE);
        musicOffIcon.setVisibility(View.VISIBLE);
        // This static flag is what commonMain.resumeMusic and commonMain.onResume read. A change
        // made here therefore shows up in the menu icons and music when the user returns.
        NumberWords.soundOn = false;
        activity.saveMusicSetting(0);
    }
}
