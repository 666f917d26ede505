/*
 * Addition game screen. onCreate sets the common layout, resets paused, sets task type 10,
 * prepares the screen and, after 20 ms, runs an AdditionNumberTask on a new Handler. nextQuestion
 * neither clears nor records answers; it only speaks the two operands when sound is on. A result
 * of 1 starts a fresh copy of this activity and finishes the current one, so each such result
 * begins a new instance.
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

public class AdditionNumber extends GameActivity {

	int firstNumber;
	int secondNumber;
	static int displayWidth;
	static int displayHeight;
	public static boolean paused = false;
	
	public TextView questionView=null;

	static boolean started = false;

	private Handler handler;
	static AdditionNumber instance;

	private Runnable startTask = new AdditionStarter(this);

	public AdditionNumber() {
		firstNumber = 0;
		secondNumber = 0;
		questionView=null;
	}
	
	public RelativeLayout getGridLayout(){
		return instance
				.findViewById(R.id.gridviewLAY);
	}
	@Override
	public void onResultReceived(int result){
		if(result==1){
			Intent intent = new Intent(getBaseContext(),
					AdditionNumber.class);
			// FLAG_ACTIVITY_NEW_TASK is needed because the start goes through the application, not
			// an activity context.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getApplication().startActivity(intent);
			finish();
		}
	}
	
	public void nextQuestion(){
		if (NumberWords.soundOn) {
			// Operands 4 and 5 are spoken as "Addition the number, 4,  and, 5".
			String speech="Addition the number, "+firstNumber
					+  ",  and, "+secondNumber;
			
			this.speakIfEnabled(speech, 2);
		}
	}
	
	@Override
	public void onCreate(Bundle bundle) {
		instance = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.commonlay);
		super.onCreate(bundle);

		paused = false;
		taskType=10;
		this.setUpScreen(this);
		handler = new Handler();
		handler.postDelayed(new AdditionNumberTask(this), 20L);
	}

}
