package com.ralvolor.kidsemaths.main;

import android.content.Intent;
import android.view.View;

import com.ralvolor.free.kidsemaths.firstpage;

class HomeButtonListener implements View.OnClickListener {
    final commonMain activity;

    HomeButtonListener(commonMain activity) {
        this.activity = activity;
    }

    /**
     * Music is paused before finishing so it stops when this menu closes.
     */
    @Override
    public void onClick(View view) {
        commonMain.pauseMusic();
        Intent i1 = new Intent(activity.getApplicationContext(), firstpage.class);
        activity.finish();
    }
}
