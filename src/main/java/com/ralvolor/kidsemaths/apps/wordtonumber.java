/*
 * Word-to-number quiz screen: onCreate sets the common layout, marks task type 3, runs the shared
 * setup and then posts a WordToNumberTask after 20 ms. The static instance holds the latest
 * created screen, and getGridLayout finds the grid through it. Touching the grid calls
 * nextQuestion, which resets the answer slots, records a sound id and speaks a prompt. A result of
 * 1 while restartPending is set launches a fresh copy of this screen and finishes the current one.
 */
package com.ralvolor.kidsemaths.apps;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.clock.NumberWords;

public class wordtonumber extends GameActivity {
	private Handler handler;
	static boolean restartPending = false;
	static wordtonumber instance;
	public boolean locked = false;
	public String answerText = "";
	private String tag = "Kids";
	public int scrollY = 0;
	public int scrollX = 0;
	private Runnable repeatTask = new RepeatWordScrollTask(this);
	private Runnable startTask = new StartWordScrollTask(this);

	@Override
	public RelativeLayout getGridLayout() {
		RelativeLayout lay = instance
				.findViewById(R.id.gridviewLAY);
		return lay;
	}

	static int displayWidth;
	static int displayHeight;

	@Override
	public void onResultReceived(int result) {
		if (result == 1) {
			// restartPending is cleared before finishing, so a repeated result does not launch a
			// second copy.
			if (restartPending) {
				Intent i = new Intent(wordtonumber.this.getBaseContext(),
						wordtonumber.class);
				// NEW_TASK is required because the start goes through the application context
				// rather than this activity.
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				getApplication().startActivity(i);
				restartPending = false;
				wordtonumber.this.finish();
			}
		}

	}

	@Override
	public void nextQuestion() {
		this.clearAnswers();
		this.recordAnswer(AudioResources.getCountObjectSound());
		if (NumberWords.soundOn) {
			// Mode 2 speaks without starting the delayed-result thread that mode 1 adds.
			speakIfEnabled("Touch the Correct Answer", 2);
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		instance = this;
		// The window feature must be requested before setContentView, and setUpScreen runs after
		// both because it looks up views from this layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.commonlay);
		super.onCreate(savedInstanceState);

		handler = new Handler();
		this.taskType = 3;
		this.setUpScreen(this);
		this.locked = false;
		handler.postDelayed(new WordToNumberTask(this), 20);

	}

	@Override
	protected void onResume() {
		this.setDefaultBackground(R.id.scrollmain);
		super.onResume();
	}

}
