/*
 * Home button on the settings screen: it only finishes the activity and skips the returnToMain
 * check that back performs.
 */
package com.ralvolor.free.kidsemaths;

import android.view.View;

class SettingsHomeClickListener implements View.OnClickListener {
    final Act_Settings settings;

    SettingsHomeClickListener(Act_Settings settings) {
        super();
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.finish();
    }
}
