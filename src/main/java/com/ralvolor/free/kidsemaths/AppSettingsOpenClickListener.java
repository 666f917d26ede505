/*
 * Opens the App_Settings screen from the menu-option button on the settings screen. It builds the
 * intent on the application context and starts it from the settings activity.
 */
package com.ralvolor.free.kidsemaths;

import android.content.Intent;
import android.view.View;

class AppSettingsOpenClickListener implements View.OnClickListener {
    final Act_Settings settings;

    AppSettingsOpenClickListener(Act_Settings settings) {
        super();
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(settings.getApplicationContext(), App_Settings.class);
        settings.startActivity(intent);
    }
}
