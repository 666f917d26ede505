/*
 * Toggles background music. It stores COM_MUSIC in CMNSETTING, sets NumberWords.musicOn, and
 * resumes or pauses commonMain's music to match.
 */
package com.ralvolor.free.kidsemaths;

import android.content.ContentValues;
import android.view.View;
import android.widget.CheckBox;

import com.ralvolor.kidsemaths.clock.NumberWords;
import com.ralvolor.kidsemaths.database.DatabaseAccess;
import com.ralvolor.kidsemaths.main.commonMain;

class MusicClickListener implements View.OnClickListener {
    final Act_Settings settings;

    MusicClickListener(Act_Settings settings) {
        super();
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        DatabaseAccess db = new DatabaseAccess(settings.getApplicationContext());
        db.openWritable();
        ContentValues values = new ContentValues();
        values.clear();
        values.put("TNAME", "CMNSETTING");
        // The box already shows its new state when the click arrives.
        if(((CheckBox)v.findViewById(R.id.music)).isChecked()) {
            values.put("COM_MUSIC", "1");
            // NumberWords.musicOn follows this toggle, while the button-sound toggle sets soundOn
            // instead.
            NumberWords.musicOn = true;
            commonMain.resumeMusic();
        }
        else {
            values.put("COM_MUSIC", "0");
            NumberWords.musicOn = false;
            commonMain.pauseMusic();
        }

        // As in the button-sound listener, no row filter is given; Act_Settings reads the stored
        // value back from the first CMNSETTING row.
        values.put("WHERE", "");
        db.updateRow(values);
        db.close();
    }
}
