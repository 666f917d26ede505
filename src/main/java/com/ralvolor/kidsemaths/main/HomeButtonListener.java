/*
 * Handles the menu's home button by pausing the shared background music before finishing the
 * activity.
 */
package com.ralvolor.kidsemaths.main;

import android.view.View;

class HomeButtonListener implements View.OnClickListener {
    final commonMain activity;

    HomeButtonListener(commonMain activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        commonMain.pauseMusic();
        activity.finish();
    }
}
