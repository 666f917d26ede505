/*
 * Click handler that builds an intent for Act_Settings from the application context and starts it
 * from the owning first page.
 */
package com.ralvolor.free.kidsemaths;

import android.content.Intent;
import android.view.View;

class SettingsClickListener implements View.OnClickListener {

	final firstpage owner;

	SettingsClickListener(firstpage firstpage1) {
		owner = firstpage1;
	}

	public void onClick(View view) {
		Intent intent = new Intent(owner.getApplicationContext(),
				Act_Settings.class);
		owner.startActivity(intent);
	}

}
