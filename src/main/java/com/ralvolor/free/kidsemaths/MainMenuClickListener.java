/*
 * Click handler for the first page that builds an intent for commonMain from the application
 * context and starts it from the owning page.
 */
package com.ralvolor.free.kidsemaths;

import android.content.Intent;
import android.view.View;

import com.ralvolor.kidsemaths.main.commonMain;

class MainMenuClickListener implements View.OnClickListener {

	final firstpage owner;

	MainMenuClickListener(firstpage firstpage1) {
		owner = firstpage1;
	}

	public void onClick(View view) {
		Intent intent = new Intent(owner.getApplicationContext(),
				commonMain.class);
		owner.startActivity(intent);
	}
}
