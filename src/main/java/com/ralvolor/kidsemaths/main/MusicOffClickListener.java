/*
 * Handles a click on the visible music-on icon. It hides that icon, shows the off icon, stores 0
 * as the saved setting, clears NumberWords.soundOn and pauses the shared player.
 */
package com.ralvolor.kidsemaths.main;

import android.view.View;

import com.ralvolor.kidsemaths.clock.NumberWords;

class MusicOffClickListener implements View.OnClickListener {
    final commonMain activity;

    MusicOffClickListener(commonMain activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        view.setVisibility(View.INVISIBLE);
        activity.musicOffIcon.setVisibility(View.VISIBLE);
        activity.saveMusicSetting(0);
        NumberWords.soundOn = false;
        commonMain.pauseMusic();
    }
}
