/*
 * Multiplication screen built like the addition one: common layout, task type 12, a
 * MultiplyNumberTask after 20 ms, and a relaunch of this activity on a result of 1. nextQuestion
 * neither clears nor records answers; it only speaks both operands when sound is on.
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

public class MultiplyNumber extends GameActivity {
	int firstNumber;
	int secondNumber;
	static int displayWidth;
	static int displayHeight;
	public static boolean paused = false;

	public TextView questionView = null;

	static boolean started = false;

	private Handler handler;
	static MultiplyNumber instance;

	private Runnable startTask = new MultiplyStarter(this);

	public MultiplyNumber() {
		firstNumber = 0;
		secondNumber = 0;
		questionView = null;
	}
	
	public RelativeLayout getGridLayout(){
		return instance
				.findViewById(R.id.gridviewLAY);
	}
	@Override
	public void onResultReceived(int result){
		if(result==1){
			Intent intent = new Intent(getBaseContext(),MultiplyNumber.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getApplication().startActivity(intent);
			finish();
		}
	}
	
	public void nextQuestion(){
		if (NumberWords.soundOn) {
			// Operands 3 and 4 are spoken as "Multiply the number, 3,  and, 4".
			String speech="Multiply the number, "+firstNumber
					+  ",  and, "+secondNumber;
			
			this.speakIfEnabled(speech, 2);
		}
	}
	

	

	@Override
	public void onCreate(Bundle bundle) {
		instance=this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.commonlay);
		paused = false;
		taskType=12;
		// Unlike the addition and subtraction screens, task type and setUpScreen are set before
		// super.onCreate runs.
		this.setUpScreen(this);
		super.onCreate(bundle);
		handler = new Handler();
		handler.postDelayed(new MultiplyNumberTask(this), 20L);
	}

	

}
