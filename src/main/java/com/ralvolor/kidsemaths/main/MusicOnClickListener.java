package com.ralvolor.kidsemaths.main;

import android.view.View;

import com.ralvolor.kidsemaths.clock.NumberWords;

class MusicOnClickListener implements View.OnClickListener {
    final commonMain activity;

    MusicOnClickListener(commonMain activity) {
        this.activity = activity;
    }

    /**
     * Stores 1 and sets soundOn before resumeMusic, which still plays only if the musicOn flag is
     * also true.
     */
    @Override
    public void onClick(View view) {
        view.setVisibility(View.INVISIBLE);
        activity.musicOnIcon.setVisibility(View.VISIBLE);
        activity.saveMusicSetting(1);
        NumberWords.soundOn = true;
        commonMain.resumeMusic();
    }
}
