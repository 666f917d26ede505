/*
 * Letter screen that steps through a few letters, showing an animated letter, an animated picture
 * and the word for each while text-to-speech reads them out. index is the shared state: the prev
 * and next listeners change it and call showLetter, which redraws everything from it. Leaving by
 * back flips the container out before the default back handling runs.
 */
package com.zalrezo.kidspreanim;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.flip.Flip;
import com.zalrezo.flip.FlipCallback;
import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.apps.BuyClickListener;

import java.util.Locale;

public class LetterActivity extends Activity implements TextToSpeech.OnInitListener, View.OnTouchListener {
	TextView txt_letter;
	private TextToSpeech tts;
	Button right, left, back;

	AnimationDrawable letter_anim;
	AnimationDrawable pic_anim;

	ImageView letterImage;
	ImageView pictureImage;
	/**
	 * Position in the parallel arrays; it is reset to 0 whenever the window gains focus.
	 */
	int index = 0;

	/**
	 * letters, words, anims and pictureAnims are parallel arrays and must keep the same length, since index
	 * addresses all four.
	 */
	String[] letters = { "A", "B", "C", "D", "E" };

	String[] words = { "Apple", "Ball", "Cat", "Dog", "Elephant" };

	int anims[] = { R.anim.a, R.anim.b, R.anim.c, R.anim.d, R.anim.e };

	int pictureAnims[] = { R.anim.apple, R.anim.ball, R.anim.cat, R.anim.dog, R.anim.elephant };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_letter);

		View v = findViewById(R.id.container);
		v.setOnTouchListener(this);

		txt_letter = findViewById(R.id.txt_letter);
		left = findViewById(R.id.btn_let_left);
		right = findViewById(R.id.btn_let_right);
		back = findViewById(R.id.btn_let_back);

		// The activity itself receives onInit once the speech engine is ready.
		tts = new TextToSpeech(this, this);

		letterImage = findViewById(R.id.image_letter);
		pictureImage = findViewById(R.id.image_pic);

        left.setOnClickListener(new PrevLetterListener(this));
        right.setOnClickListener(new NextLetterListener(this));
        back.setOnClickListener(new LetterBackClickListener(this));
    }

    @Override
	public boolean onTouch(View v, MotionEvent e) {
		String l = words[index];

		// A touch on the container repeats the current phrase, and returning false leaves the
		// touch unconsumed.
		tts.speak(letters[index] + "     for    \t\t\t\t" + l, TextToSpeech.QUEUE_FLUSH, null);

		return false;

	}

	final void showLetter() {
		letterImage.setBackgroundResource(anims[index]);
		// The cast holds only while each resource in anims is an animation-list drawable, and the
		// same goes for pictureAnims below.
		letter_anim = (AnimationDrawable) letterImage.getBackground();
		letter_anim.start();

		pictureImage.setBackgroundResource(pictureAnims[index]);
		pic_anim = (AnimationDrawable) pictureImage.getBackground();
		pic_anim.start();

		String l = words[index];
		txt_letter.setText(l);
		// QUEUE_FLUSH drops any speech still queued, so stepping quickly speaks only the latest
		// phrase.
		tts.speak(letters[index] + "     for    \t\t\t\t" + l, TextToSpeech.QUEUE_FLUSH, null);

		// The side buttons carry the neighbouring letters; at index 2, left shows B and right
		// shows D.
		if (index == 0) {
			left.setVisibility(View.GONE);

		} else {
			left.setVisibility(View.VISIBLE);
			left.setText(letters[index - 1].toUpperCase());
		}

		if (index == 4) {
			right.setVisibility(View.GONE);

		} else {

			right.setVisibility(View.VISIBLE);

			right.setText(letters[index + 1].toUpperCase());

		}
	}
	
	 final AlertDialog buildShareDialog()
	    {	    	
			return new AlertDialog.Builder(this)
			.setTitle("Share")
			.setMessage("Share/Buy this Application ")
			.setIcon(null)
			.setPositiveButton("Share", new ShareClickListener(this))
			.setNeutralButton("Buy", new BuyClickListener(this))
			.setNegativeButton("Cancel", new CancelClickListener(this))
			.create();
	    }

    public void onDestroy() {

		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}

	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {
			// A missing or unsupported US English voice is only logged.
			int result = tts.setLanguage(Locale.US);

			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
				Log.e("TTS", "This Language is not supported");
			}

		} else {
			Log.e("TTS", "Initilization Failed!");
		}

	}
	
	void goBack() {
		// Calls the base back handling directly and skips this class's flipping override;
		// LetterExitCallback calls it once the flip has ended.
		super.onBackPressed();
	}

    public void onBackPressed() {
		// The default back handling runs only in the callback, after the flip-out ends.
		Flip.flipOut(findViewById(R.id.container), getWindowManager(), new FlipCallback() {
			@Override
			public void onFlipFinished() {
				LetterActivity.super.onBackPressed();
			}
		});
	}

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
		if (hasFocus) {
			index = 0;
			showLetter();
		}
    }
}
