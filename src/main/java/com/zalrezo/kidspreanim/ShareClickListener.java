/*
 * Dialog button handler that opens a web share page for the app in whatever activity handles
 * ACTION_VIEW for that URL, with the app link and a title encoded as query parameters.
 */
package com.zalrezo.kidspreanim;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class ShareClickListener implements DialogInterface.OnClickListener {
    final LetterActivity activity;

    ShareClickListener(LetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent share = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.facebook.com/sharer.php?u=https%3A%2F%2Fshare.example%2Fapp&t=Nice-Kids-Learning-Apps"));

        activity.startActivity(share);
    }
}
