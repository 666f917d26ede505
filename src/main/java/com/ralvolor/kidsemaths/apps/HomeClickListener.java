/*
 * Home button handler that exits the game. When sound is on it also says "Bye" and calls exitGame
 * again, which the finishing guard reduces to an interrupt.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.View;

import com.ralvolor.kidsemaths.clock.NumberWords;

class HomeClickListener implements View.OnClickListener {
	final GameActivity activity;

	HomeClickListener(final GameActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.exitGame();
		if(NumberWords.soundOn){
			activity.speak("Bye");
			activity.exitGame();
		}

	}
}
