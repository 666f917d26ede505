/*
 * Dialog button handler that closes the letter screen by finishing its activity, whichever button
 * index it is given.
 */
package com.zalrezo.kidspreanim;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final LetterActivity activity;

    CancelClickListener(LetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
