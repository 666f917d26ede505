/*
 * Screen asking for the biggest number. It loads the identifynum layout but finds its grid as
 * gridviewLAY, through the static instance. onCreate resets paused, sets task type 9 after
 * super.onCreate, prepares the screen and runs a MaxNumberTask after 20 ms. nextQuestion clears
 * answers, queues the find-biggest sound and speaks the prompt when sound is on. A result of 1
 * relaunches this activity and finishes the current one.
 */
package com.ralvolor.kidsemaths.apps;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.clock.NumberWords;

public class MaxNumber extends GameActivity {

	public MaxNumber() {
		value = 0;
		digit = 0;
		choice = 0;
		fourthChoice = 0;
		target = 0;
	}

	int value;
	int digit;
	int choice;
	int fourthChoice;
	int target;

	static int displayWidth;
	static int displayHeight;

	public static boolean paused = false;
	static MaxNumber instance;
	static boolean started = false;
	private Handler handler;

	public RelativeLayout getGridLayout() {
		return instance
				.findViewById(R.id.gridviewLAY);
	}

	public void onResultReceived(int result) {

		if (result == 1) {
			Intent intent = new Intent(getBaseContext(),
					MaxNumber.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getApplication().startActivity(intent);
			finish();
		}

	}

	@Override
	public void nextQuestion() {
		clearAnswers();
		recordAnswer(AudioResources.getFindBiggestSound());

		if (NumberWords.soundOn) {
			String speech = "Touch the Biggest Number";

			this.speakIfEnabled(speech, 2);
		}
	}

	public void onCreate(Bundle bundle) {

		instance = this;
		paused = false;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.identifynum);
		super.onCreate(bundle);
		handler = new Handler();
		taskType = 9;
		this.setUpScreen(this);
		handler.postDelayed(new MaxNumberTask(this), 20L);

	}

}
