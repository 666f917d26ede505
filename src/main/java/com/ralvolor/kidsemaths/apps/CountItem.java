/*
 * Object-counting screen. onCreate sets the common layout, creates the handler, sets task type 2,
 * prepares the screen, clears answered and runs a CountItemNextTask after 20 ms. nextQuestion
 * clears recorded answers, queues the count-objects sound and speaks a fixed prompt when sound is
 * on.
 */
package com.ralvolor.kidsemaths.apps;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.clock.NumberWords;

public class CountItem extends GameActivity {
	int count;
	static int displayWidth;
	static int displayHeight;

	public boolean answered;

	private String theme;

	static boolean started = false;
	
	public int scrollX=0;
	public int scrollY=0;

	private Handler handler;
	static CountItem instance;

	private Runnable startTask = new CountItemAnimationLoop(this);
	private Runnable finishTask = new CountItemStartTask(this);

	public CountItem() {
		count = 0;
		answered = false;
		theme = "Kids";
	}
	
	public RelativeLayout getGridLayout() {
		return instance
				.findViewById(R.id.gridviewLAY);
	}
	
	@Override
	public void onResultReceived(int result){
		// Relaunch needs the static started flag as well as a result of 1; clearing the flag
		// before finish stops a second such result from starting another copy until something sets
		// it again.
		if(result==1 && started){
			Intent intent = new Intent(getBaseContext(),
					CountItem.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getApplication().startActivity(intent);
			started = false;
			finish();
		}
	}
	
	public void nextQuestion(){
		clearAnswers();
		recordAnswer(AudioResources.getCountObjectSound());

		if (NumberWords.soundOn) {
			String speech = "Count the Objects";
			this.speakIfEnabled(speech, 2);
		}
	}
	
	

	@Override
	public void onCreate(Bundle bundle) {
		instance = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.commonlay);
		super.onCreate(bundle);
		handler = new Handler();
		taskType = 2;
		setUpScreen(this);
		answered = false;
		handler.postDelayed(new CountItemNextTask(this), 20L);
	}

}
