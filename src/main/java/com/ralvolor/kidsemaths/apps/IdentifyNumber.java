/*
 * Screen asking the child to touch a named number. onCreate uses the identifynum layout, resets
 * the static started flag, sets task type 1 before super.onCreate, prepares the screen and runs an
 * IdentifyNumberTask after 20 ms. Its grid is gridviewLAYind, found through the static instance.
 * onResume applies the default background to scrollmain before super.onResume, and a result of 1
 * relaunches this activity.
 */
package com.ralvolor.kidsemaths.apps;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.clock.NumberWords;

public class IdentifyNumber extends GameActivity {

	public IdentifyNumber(){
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

	static IdentifyNumber instance;

	static int displayWidth;
	static int displayHeight;

	public static boolean started = false;

	static boolean finished = false;

	private Handler handler;

	public RelativeLayout getGridLayout(){
		return instance.findViewById(R.id.gridviewLAYind);
	}

	public void onResultReceived(int result){
		if(result == 1){
			Intent intent = new Intent(getBaseContext(),
					IdentifyNumber.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getApplication().startActivity(intent);
			finish();
		}
	}

	public void nextQuestion(){
		clearAnswers();
		recordAnswer(AudioResources.getTouchSound());
		// Target 8 queues the touch clip, then the clip for 8, and speaks "Touch the Number, 8".
		recordAnswer(AudioResources.getNumberSound(target));

		if (NumberWords.soundOn) {
			String speech = "Touch the Number, "+ target;

			this.speakIfEnabled(speech, 2);
		}
	}

	public void onCreate(Bundle bundle) {
		instance = this;
		started = false;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.identifynum);
		taskType = 1;
		super.onCreate(bundle);

		handler = new Handler();
		this.setUpScreen(this);
		handler.postDelayed(new IdentifyNumberTask(this), 20L);
	}

	@Override
	protected void onResume() {
		this.setDefaultBackground(R.id.scrollmain);
		super.onResume();
	}
}
