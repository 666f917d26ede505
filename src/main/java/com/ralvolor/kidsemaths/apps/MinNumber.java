/*
 * Screen asking for the smallest number. It loads the identifynum layout but finds its grid as
 * gridviewLAY, through the static instance. onCreate resets the static started flag, sets task
 * type 8 after super.onCreate, prepares the screen and runs a MinNumberTask after 20 ms.
 * nextQuestion clears answers, queues the find-smallest sound and speaks the prompt when sound is
 * on. A result of 1 relaunches this activity.
 */
package com.ralvolor.kidsemaths.apps;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.clock.NumberWords;

public class MinNumber extends GameActivity {

	public MinNumber() {
		value = 0;
		digit = 0;
		choice = 0;
		fourth = 0;
		target = 0;
	}

	int value;
	int digit;
	int choice;
	int fourth;
	int target;

	static MinNumber instance;

	static int displayWidth;
	static int displayHeight;

	public static boolean started = false;

	static boolean finished = false;

	private Handler handler;

	public RelativeLayout getGridLayout() {
		return instance
				.findViewById(R.id.gridviewLAY);
	}

	public void onResultReceived(int result) {
		if (result == 1) {
			Intent intent = new Intent(getBaseContext(),
					MinNumber.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getApplication().startActivity(intent);
			finish();
		}
	}

	public void nextQuestion() {
		clearAnswers();
		recordAnswer(AudioResources.getFindSmallestSound());

		if (NumberWords.soundOn) {
			String speech = "Touch the Smallest Number";

			this.speakIfEnabled(speech, 2);
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		instance = this;
		started = false;
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.identifynum);
		super.onCreate(bundle);
		taskType = 8;
		handler = new Handler();
		this.setUpScreen(this);
		handler.postDelayed(new MinNumberTask(this), 20L);
	}
}
