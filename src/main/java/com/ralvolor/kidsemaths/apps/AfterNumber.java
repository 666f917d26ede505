/*
 * Screen asking for the number after a given one. onCreate sets the common layout, clears
 * answered, sets task type 5, prepares the screen and runs an AfterNumberTask after 20 ms.
 * nextQuestion clears recorded answers, queues the next-number sound, then speaks the prompt if
 * sound is on. A result of 1 relaunches this activity from the application context and finishes
 * the current instance.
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

public class AfterNumber extends GameActivity {
	int number;
	static int displayWidth;
	static int displayHeight;

	public boolean answered;

	public TextView questionView = null;

	static boolean started = false;

	private Handler handler;
	static AfterNumber instance;

	private Runnable startTask = new ThreadStarterTask(this);

	public AfterNumber() {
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
					AfterNumber.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getApplication().startActivity(intent);
			finish();
		}
	}
	
	public void nextQuestion(){
		clearAnswers();
		recordAnswer(AudioResources.getNextNumberSound());

		if (NumberWords.soundOn) {
			// With number 7 the spoken text is "Touch the Number, after, 7".
			String speech="Touch the Number, after, "+number;
			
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
		taskType = 5;
		setUpScreen(this);

		handler = new Handler();
		handler.postDelayed(new AfterNumberTask(this), 20L);
	}

	
}
