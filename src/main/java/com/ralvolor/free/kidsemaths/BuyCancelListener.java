/*
 * Handles the buy dialog's Cancel button; the empty body just lets the dialog close.
 */
package com.ralvolor.free.kidsemaths;

import android.content.DialogInterface;

class BuyCancelListener implements DialogInterface.OnClickListener {
    final Act_Settings settings;

    BuyCancelListener(Act_Settings settings) {
        super();
        this.settings = settings;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
