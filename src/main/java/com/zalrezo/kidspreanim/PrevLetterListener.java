/*
 * Previous button handler: it moves one letter back and redraws, and does nothing at index 0, so
 * index never goes below zero.
 */
package com.zalrezo.kidspreanim;

import android.view.View;

class PrevLetterListener implements View.OnClickListener {
    final LetterActivity activity;

    PrevLetterListener(LetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        if (activity.index > 0) {
            activity.index--;
            activity.showLetter();
        }
    }
}
