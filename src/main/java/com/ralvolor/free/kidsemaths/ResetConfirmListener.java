/*
 * Runs when the reset dialog is confirmed: it sets POINTS_EASY_VALUE, POINTS_MEDIUM_VALUE and
 * POINTS_HARD_VALUE to 0 in SCORELEVEL through updateRow.
 */
package com.ralvolor.free.kidsemaths;

import android.content.DialogInterface;

import com.ralvolor.kidsemaths.database.DatabaseAccess;

class ResetConfirmListener implements DialogInterface.OnClickListener {
    final Act_Settings settings;

    ResetConfirmListener(Act_Settings settings) {
        super();
        this.settings = settings;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        settings.database = new DatabaseAccess(settings.getApplicationContext());
        settings.database.openWritable();
        // values is shared on the activity, so it is cleared first to drop keys left from any
        // earlier write.
        settings.values.clear();
        settings.values.put("TNAME", "SCORELEVEL");
        settings.values.put("POINTS_EASY_VALUE", 0);
        settings.values.put("POINTS_MEDIUM_VALUE", 0);
        settings.values.put("POINTS_HARD_VALUE", 0);
        settings.values.put("WHERE", "");
        settings.database.updateRow(settings.values);
        settings.database.close();
    }
}
