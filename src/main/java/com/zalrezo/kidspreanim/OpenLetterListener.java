/*
 * Menu button handler that opens the letter screen through launchActivity, which runs the exit
 * flip first.
 */
package com.zalrezo.kidspreanim;

import android.view.View;

class OpenLetterListener implements View.OnClickListener {
    final MenuActivity activity;

    OpenLetterListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.launchActivity(LetterActivity.class);
    }
}
