/*
 * Opens the scorecard-reset confirmation; createResetDialog builds a new dialog on every click.
 */
package com.ralvolor.free.kidsemaths;

import android.app.AlertDialog;
import android.view.View;

class ResetDialogClickListener implements View.OnClickListener {
    final Act_Settings settings;

    ResetDialogClickListener(Act_Settings settings) {
        super();
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        AlertDialog dialog = settings.createResetDialog();
        dialog.show();
    }
}
