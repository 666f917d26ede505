/*
 * Menu screen with animated buttons that open other screens, plus looping background music held in
 * the static music field. A background thread sets up the player when the screen is created, and
 * the music pauses and resumes with the activity. Every exit, whether by back or by opening a
 * screen, first flips the container out and acts only when the flip ends.
 */
package com.zalrezo.kidspreanim;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.zalrezo.flip.Flip;
import com.zalrezo.flip.FlipCallback;
import com.ralvolor.free.kidsemaths.R;

public class MenuActivity extends Activity {
	ImageView animImage;

	AnimationDrawable animDrawable;
	/**
	 * Static so that MusicPlayerTask and the static pause and resume helpers share one player; it
	 * stays null until that task creates it.
	 */
	public static MediaPlayer music = null;
	Animation numberButtonAnim;
	Animation letterButtonAnim;
	Animation homeBackAnim;
	Animation titleAnim;

	Button numberButton;
	Button letterButton;
	Button homeBackButton;
	
	public static void pauseMusic() {
        
		// Errors from the player are printed and dropped, not rethrown.
		try {
			if (music != null) {
				music.pause();
			}
		} catch (Exception e) {
			System.out.println(e.getMessage());
			
		}
	}

	void goBack() {
	   super.onBackPressed();
	}

	@Override
	public void onBackPressed() {
		pauseMusic();
		Flip.flipOut(findViewById(R.id.container), getWindowManager(), new FlipCallback() {
			@Override
			public void onFlipFinished() {
				MenuActivity.super.onBackPressed();
			}
        });
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu);
		
		animImage = findViewById(R.id.image_anim);
		animImage.setBackgroundResource(R.anim.babyjump);
		
		// Each button gets its own loaded instance of the rotate animation, so their runs are
		// independent.
		numberButtonAnim=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.rotate );
		letterButtonAnim=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.rotate );
		homeBackAnim=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.rotate );
		titleAnim=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.rotate );
		
		animDrawable = (AnimationDrawable) animImage.getBackground();
		
		
		
		numberButton = findViewById(R.id.btn_number);
		letterButton = findViewById(R.id.btn_letter);
		

		homeBackButton = findViewById(R.id.btn_home_back);

		
		
		homeBackButton.setOnClickListener(new MenuBackClickListener(this));
		
		numberButton.startAnimation(numberButtonAnim);
		letterButton.startAnimation(letterButtonAnim);
		
        numberButton.setOnClickListener(new OpenNumbersListener(this));
        letterButton.setOnClickListener(new OpenLetterListener(this));




		new Thread(new MusicPlayerTask(this)).start();
		
	
	}

	public static void resumeMusic() {
		try {
			if (music != null) {

				music.start();
			}
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}

	}

	public void onPause() {
		pauseMusic();
		super.onPause();
	}

    protected void onResume() {
    	resumeMusic();
		// Each resume flips the container in from edge-on to flat, replacing any flip-out that
		// fill-after left in place.
		Flip.flipIn(findViewById(R.id.container), getWindowManager());
    	super.onResume();
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
		if (hasFocus) {
			animDrawable.start();
		} else {
			animDrawable.stop();
		}
      }

	final void launchActivity(Class activityClass) {
		Intent intent = new Intent(getApplicationContext(), activityClass);
		// The flag stops the system transition from running on top of the flip.
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		Flip.flipOut(findViewById(R.id.container), getWindowManager(), new FlipCallback() {
			@Override
			public void onFlipFinished() {
				startActivity(intent);
			}
		});
	}

}
