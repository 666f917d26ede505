/*
 * Toggles the button-sound setting. It copies the check box into NumberWords.soundOn, resumes or
 * pauses commonMain's music to match, and stores COM_BUTTON_MUSIC in CMNSETTING.
 */
package com.ralvolor.free.kidsemaths;

import android.content.ContentValues;
import android.view.View;
import android.widget.CheckBox;

import com.ralvolor.kidsemaths.clock.NumberWords;
import com.ralvolor.kidsemaths.database.DatabaseAccess;
import com.ralvolor.kidsemaths.main.commonMain;

class MusicButtonClickListener implements View.OnClickListener {
    final Act_Settings settings;

    MusicButtonClickListener(Act_Settings settings) {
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
        // A check box has already flipped its state when its click listener runs, so checked means
        // the user just turned it on.
        if(((CheckBox)v.findViewById(R.id.musicbutton)).isChecked()) {
            NumberWords.soundOn = true;
            values.put("COM_BUTTON_MUSIC", "1");
            commonMain.resumeMusic();
        }
        else {
            NumberWords.soundOn = false;
            values.put("COM_BUTTON_MUSIC", "0");
            commonMain.pauseMusic();
        }

        // An empty WHERE is the same form the music and reset listeners use for their tables; the
        // settings screen reads CMNSETTING back from its first row only.
        values.put("WHERE", "");
        db.updateRow(values);
        db.close();
    }
}
