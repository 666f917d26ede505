/*
 * Holds the level on Easy: choosing Medium or Hard shows the buy dialog and checks Easy again.
 */
package com.ralvolor.free.kidsemaths;

import android.app.AlertDialog;
import android.widget.RadioGroup;

class LevelChangeListener implements RadioGroup.OnCheckedChangeListener {
    final Act_Settings settings;

    LevelChangeListener(Act_Settings settings) {
        super();
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if(settings.mediumButton.isChecked()) {
            AlertDialog dialog = settings.createBuyDialog();
            dialog.show();
            // Checking Easy fires this listener again, but with neither Medium nor Hard checked
            // that call does nothing, so the listener does not loop.
            settings.easyButton.setChecked(true);
        }
        else if(settings.hardButton.isChecked()) {
            AlertDialog dialog = settings.createBuyDialog();
            dialog.show();
            settings.easyButton.setChecked(true);
        }

    }
}
