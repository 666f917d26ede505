/*
 * Shows a full-screen image picked at random and waits for a touch. BlankScreenTouchListener then
 * sends result 1 to the static game and closes the screen. The back key is ignored.
 */
package com.ralvolor.kidsemaths.main;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.apps.GameActivity;
import com.ralvolor.kidsemaths.base.BaseActivity;

import java.util.Random;

public class blankscreen extends BaseActivity {
	/**
	 * The caller sets this before launching the screen, because the touch handler calls it without
	 * a null check.
	 */
	public static GameActivity game = null;
	public static MediaPlayer bgMusic = null;

	@Override
	public void onBackPressed() {
		// Overrides back to do nothing, so a touch on the image is the only way to leave the
		// screen and send the result.
		return;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.blank);
		final ImageView img = findViewById(R.id.blankimage);
		
				// Pick one of the drawables f0..f2 at random
				String resName = "";
				Random rndm = new Random();
				// nextInt(3) returns 0, 1 or 2; for example, 1 gives the name "f1".
				int num = rndm.nextInt(3);
				resName = "f" + num;
				// Looks the drawable up by name at runtime, because the name is built from the
				// random number.
				int resID = getResources().getIdentifier(resName, "drawable",
						getPackageName());
				img.setBackgroundResource(resID);
				
				img.setOnTouchListener(new BlankScreenTouchListener(this));
	}

}
