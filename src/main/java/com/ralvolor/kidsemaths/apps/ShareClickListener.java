/*
 * Share dialog button handler that opens a fixed share page address with an ACTION_VIEW intent.
 * The system picks the viewer, and the clicked button index is ignored.
 */
package com.ralvolor.kidsemaths.apps;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class ShareClickListener implements DialogInterface.OnClickListener {

	final GameActivity activity;

	ShareClickListener(final GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent myIntent = new Intent(
				Intent.ACTION_VIEW,
				Uri.parse("http://m.facebook.com/sharer.php?u=https%3A%2F%2Fapp.example%2Fshare&t=Nice-Kids-Learning-Apps"));

		activity.startActivity(myIntent);
	}
}
