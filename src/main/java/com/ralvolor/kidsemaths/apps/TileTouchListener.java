/*
 * Gives a number tile its touch feedback. Each touch event creates a MediaPlayer for the button
 * sound, which PlayerReleaseListener frees after playback, and spins the tile one full turn over
 * 500 ms.
 */
package com.ralvolor.kidsemaths.apps;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.RotateAnimation;

import com.ralvolor.free.kidsemaths.R;

class TileTouchListener implements View.OnTouchListener {
	final NumberGridBuilder b;

	TileTouchListener(NumberGridBuilder b) {
		this.b = b;
	}

	public boolean onTouch(View view, MotionEvent event) {

		// Play the touch sound
		MediaPlayer player = MediaPlayer.create(b.activity, R.raw.button);
		player.setOnCompletionListener(new PlayerReleaseListener(this));
		try {
			player.prepare();
			player.setVolume(100, 100);
		} catch (IllegalStateException e1) {
			e1.printStackTrace();
		} catch (Exception e) {
		}

		try {
			player.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		RotateAnimation rt = new RotateAnimation(0, 360);
		rt.setDuration(500);
		rt.setFillAfter(true);
		view.startAnimation(rt);
		
		// Returning false leaves the event unconsumed, so other handlers on the view still receive
		// it.
		return false;
	}
}
