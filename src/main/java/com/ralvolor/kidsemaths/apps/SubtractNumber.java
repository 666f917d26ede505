/*
 * Subtraction screen built like the addition one: common layout, task type 11 set after
 * super.onCreate, a SubtractNumberTask after 20 ms, and a fresh copy of this activity on a result
 * of 1. nextQuestion neither clears nor records answers; it only speaks both operands when sound
 * is on.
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

public class SubtractNumber extends GameActivity {
	int firstNumber;
	int secondNumber;
	static int displayWidth;
	static int displayHeight;
	public static boolean paused = false;

	public TextView questionView = null;

	static boolean started = false;

	private Handler handler;
	static SubtractNumber instance;

	private Runnable startTask = new SubtractStarter(this);

	public SubtractNumber() {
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
			Intent intent = new Intent(getBaseContext(),
					SubtractNumber.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getApplication().startActivity(intent);
			finish();
		}
	}
	
	public void nextQuestion(){
		if (NumberWords.soundOn) {
			// Operands 9 and 2 are spoken as "Subtract the number, 9,  and, 2".
			String speech="Subtract the number, "+firstNumber
					+  ",  and, "+secondNumber;
			
			this.speakIfEnabled(speech, 2);
		}
	}
	

	@Override
	public void onCreate(Bundle bundle) {
		instance=this;
		paused = false;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.commonlay);
		
		
		super.onCreate(bundle);
		taskType=11;
		this.setUpScreen(this);
		handler = new Handler();
		handler.postDelayed(new SubtractNumberTask(this), 20L);
	}

	

}
