/*
 * Next button handler: below index 3 it moves one letter on and redraws; from index 3 on it shows
 * the share dialog instead.
 */
package com.zalrezo.kidspreanim;

import android.view.View;

class NextLetterListener implements View.OnClickListener {
    final LetterActivity activity;

    NextLetterListener(LetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        if (activity.index < 3) {
            activity.index++;
            activity.showLetter();
        } else {

            activity.buildShareDialog().show();
        }
    }
}
