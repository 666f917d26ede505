/*
 * Handles the Cancel button of the buy dialog with an empty onClick, so the click only dismisses
 * the dialog.
 */
package com.ralvolor.kidsemaths.main;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final commonMain activity;

    DialogCancelListener(commonMain activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
