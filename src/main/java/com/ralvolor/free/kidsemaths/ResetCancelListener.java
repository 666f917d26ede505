/*
 * Handles the reset dialog's NO button; the empty body leaves the scores untouched and lets the
 * dialog close.
 */
package com.ralvolor.free.kidsemaths;

import android.content.DialogInterface;

class ResetCancelListener implements DialogInterface.OnClickListener {
    final Act_Settings settings;

    ResetCancelListener(Act_Settings settings) {
        super();
        this.settings = settings;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
