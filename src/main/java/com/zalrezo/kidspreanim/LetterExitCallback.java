/*
 * Runs the letter screen's plain back handling when the exit flip finishes, reaching the activity
 * through its click handler.
 */
package com.zalrezo.kidspreanim;

import com.zalrezo.flip.FlipCallback;

class LetterExitCallback implements FlipCallback {
    final LetterBackClickListener clickHandler;

    LetterExitCallback(LetterBackClickListener clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void onFlipFinished() {
        clickHandler.activity.goBack();
    }
}
