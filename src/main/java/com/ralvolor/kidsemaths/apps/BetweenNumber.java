/*
 * Screen asking for the number between two others. onCreate sets the common layout, clears
 * answered, sets task type 7, prepares the screen and runs a BetweenNumberNextTask after 20 ms.
 * nextQuestion clears recorded answers, queues the previous-number sound and speaks a prompt built
 * from number. A result of 1 starts a fresh copy of this activity and finishes the current one.
 */
package com.ralvolor.kidsemaths.apps;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.clock.NumberWords;

public class BetweenNumber extends GameActivity {
	int number;
	static int displayWidth;
	static int displayHeight;

	public boolean answered;

	public TextView questionView = null;

	static boolean started = false;

	private Handler handler;
	static BetweenNumber instance;

	private Runnable startTask = new BetweenNumberStartTask(this);

	public BetweenNumber() {
		number = 0;
		answered = false;
		questionView = null;
	}

	public RelativeLayout getGridLayout() {
		return instance
				.findViewById(R.id.gridviewLAY);
	}
	@Override
	public void onResultReceived(int result){
		if(result==1){
			Intent intent = new Intent(getBaseContext(),
					BetweenNumber.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getApplication().startActivity(intent);
			finish();
		}
	}
	
	public void nextQuestion(){
		clearAnswers();
		recordAnswer(AudioResources.getPreviousNumberSound());

		if (NumberWords.soundOn) {
			// The upper bound is number+2, so number 5 reads "Touch the Number, between, 5 and,
			// 7", leaving 6 as the only number between.
			String speech="Touch the Number, between, "+number+
					  " and, "+(number+2);
			
			this.speakIfEnabled(speech, 2);
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		instance = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		answered = false;
		setContentView(R.layout.commonlay);
		super.onCreate(bundle);
		taskType = 7;
		setUpScreen(this);

		handler = new Handler();
		handler.postDelayed(new BetweenNumberNextTask(this), 20L);
	}

}
