/*
 * Dialog button handler that finishes the owning game activity on any click, ignoring which button
 * fired.
 */
package com.ralvolor.kidsemaths.apps;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

	final GameActivity activity;

	CancelClickListener(final GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
