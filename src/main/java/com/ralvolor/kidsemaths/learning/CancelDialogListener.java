/*
 * Handler for the buy dialog's Cancel button; it does nothing, and the dialog closes by itself on
 * the tap.
 */
package com.ralvolor.kidsemaths.learning;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final IdentifyPage page;

    CancelDialogListener(IdentifyPage page){
       this.page = page;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
