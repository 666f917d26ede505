/*
 * Screen asking for the number before a given one. onCreate sets the common layout, clears
 * answered, sets task type 6, prepares the screen and runs a BeforeNumberTask after 20 ms.
 * nextQuestion clears recorded answers, queues the previous-number sound and speaks the prompt
 * when sound is on. AddButtonTask, AddImageTask and AddTextTask reach this screen through the
 * static instance, and a result of 1 relaunches it.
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

public class BeforeNumber extends GameActivity {
	int number;
	static int displayWidth;
	static int displayHeight;

	public boolean answered;

	public TextView questionView = null;

	static boolean started = false;

	private Handler handler;
	static BeforeNumber instance;

	private Runnable startTask = new BeforeNumberStarter(this);

	public BeforeNumber() {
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
					BeforeNumber.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getApplication().startActivity(intent);
			finish();
		}
	}
	
	public void nextQuestion(){
		clearAnswers();
		recordAnswer(AudioResources.getPrevNumberSound());

		if (NumberWords.soundOn) {
			// With number 4 the spoken text is "Touch the Number, before, 4".
			String speech="Touch the Number, before, "+number;
			
			this.speakIfEnabled(speech, 2);
		}
	}

	

	@Override
	public void onCreate(Bundle bundle) {
		instance = this;
		answered = false;
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.commonlay);
		super.onCreate(bundle);
		taskType = 6;
		setUpScreen(this);

		handler = new Handler();
		handler.postDelayed(new BeforeNumberTask(this), 20L);
	}

}
