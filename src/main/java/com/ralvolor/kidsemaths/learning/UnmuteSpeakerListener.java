/*
 * Unmutes when the muted icon is tapped: it swaps the icons back, sets NumberWords.soundOn and
 * writes 1 through saveSoundSetting.
 */
package com.ralvolor.kidsemaths.learning;

import android.view.View;
import android.widget.ImageView;

import com.ralvolor.kidsemaths.clock.NumberWords;

class UnmuteSpeakerListener implements View.OnClickListener {

    final IdentifyPage page;
    private final ImageView speakerIcon;
    private final ImageView mutedIcon;

    UnmuteSpeakerListener(IdentifyPage page, ImageView speakerIcon, ImageView mutedIcon) {
        this.page = page;
        this.speakerIcon = speakerIcon;
        this.mutedIcon = mutedIcon;
    }

    @Override
    public void onClick(View v) {
        speakerIcon.setVisibility(View.VISIBLE);
        mutedIcon.setVisibility(View.INVISIBLE);
        // Setting the shared flag brings back clicks and speech from the next tap on; nothing is
        // replayed now.
        NumberWords.soundOn=true;
        page.saveSoundSetting(1);
    }

}
