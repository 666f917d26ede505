/*
 * Mutes the page when the speaker icon is tapped: it swaps the two icons, clears the shared
 * NumberWords.soundOn and writes 0 through saveSoundSetting.
 */
package com.ralvolor.kidsemaths.learning;

import android.view.View;
import android.widget.ImageView;

import com.ralvolor.kidsemaths.clock.NumberWords;

class MuteSpeakerListener implements View.OnClickListener {

    final IdentifyPage page;
    private final ImageView speakerIcon;
    private final ImageView mutedIcon;

    MuteSpeakerListener(IdentifyPage page, ImageView speakerIcon, ImageView mutedIcon){
        this.page = page;
        this.speakerIcon = speakerIcon;
        this.mutedIcon = mutedIcon;
    }

    @Override
    public void onClick(View v) {
        speakerIcon.setVisibility(View.INVISIBLE);
        mutedIcon.setVisibility(View.VISIBLE);
        // The flag is static, so clicks and speech stop on every screen that checks it.
        NumberWords.soundOn=false;
        page.saveSoundSetting(0);
    }

}
