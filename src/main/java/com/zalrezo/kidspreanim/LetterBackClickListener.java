/*
 * Back button handler for the letter screen: it flips the container out, and LetterExitCallback
 * runs the base back handling once the flip ends.
 */
package com.zalrezo.kidspreanim;

import android.view.View;

import com.zalrezo.flip.Flip;
import com.ralvolor.free.kidsemaths.R;

class LetterBackClickListener implements View.OnClickListener {
    final LetterActivity activity;

    LetterBackClickListener(LetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        Flip.flipOut(activity.findViewById(R.id.container), activity.getWindowManager(), new LetterExitCallback(this));
    }
}
