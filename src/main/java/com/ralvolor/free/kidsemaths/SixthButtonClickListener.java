package com.ralvolor.free.kidsemaths;

import android.content.Intent;
import android.view.View;

import com.zalrezo.kidspreanim.MenuActivity;

/**
 * Opens the letters and numbers menu from the first page's sixth button.
 */
class SixthButtonClickListener implements View.OnClickListener {

	final firstpage owner;

	SixthButtonClickListener(firstpage firstpage1) {
		owner = firstpage1;
	}

	public void onClick(View view) {
		owner.startActivity(new Intent(owner.getApplicationContext(), MenuActivity.class));
	}

}
