/*
 * Menu button handler that opens firstpage through launchActivity, so that screen starts only
 * after the menu's exit flip ends.
 */
package com.zalrezo.kidspreanim;

import android.view.View;

import com.ralvolor.free.kidsemaths.firstpage;

class OpenNumbersListener implements View.OnClickListener {
    final MenuActivity activity;

    OpenNumbersListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.launchActivity(firstpage.class);
    }
}
