/*
 * Handles the done button on the app-options screen: it flags Act_Settings to return to commonMain
 * on back, then closes the options screen.
 */
package com.ralvolor.free.kidsemaths;

import android.view.View;

class AppSettingsDoneListener implements View.OnClickListener {
    final App_Settings settings;

    AppSettingsDoneListener(App_Settings settings) {
        super();
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        Act_Settings.returnToMain = true;
        settings.finish();
    }
}
