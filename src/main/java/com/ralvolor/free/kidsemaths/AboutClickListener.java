package com.ralvolor.free.kidsemaths;

import android.content.Intent;
import android.view.View;

import com.ralvolor.kidsemaths.main.about;

/**
 * Opens the about screen from the first page's third button.
 */
class AboutClickListener implements View.OnClickListener {

	final firstpage owner;

	AboutClickListener(firstpage firstpage1) {
		owner = firstpage1;
	}

	public void onClick(View view) {
		owner.startActivity(new Intent(owner.getApplicationContext(), about.class));
	}

}
