/*
 * Handles a tap on an answer button of the between-number board by comparing the button's text
 * with one more than the activity's number. A right answer writes it into the blank, marks the
 * round answered, adds a tick and flying stars, and gives praise or a delayed result. A wrong
 * answer spins the button and turns scoring off. The activity holds every flag and view used here.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.clock.NumberWords;

class BetweenNumberClickListener implements View.OnClickListener{
	
	/**
	 * Gives the listener the activity, reached through the task that built the board.
	 */
	final BetweenNumberLayoutTask layoutTask;
	
	BetweenNumberClickListener(BetweenNumberLayoutTask v){
		layoutTask = v;
	}

	@Override
	public void onClick(final View v) {
		// processing acts as a busy flag. Setting it under syncLock lets only one tap through, and a
		// tap arriving while another is handled returns here.
		synchronized(BetweenNumber.syncLock){		
			if(layoutTask.activity.processing){
				return;
			}else
				layoutTask.activity.processing = true;
		}
		
		
		
		// processing is cleared only on this path, so once answered is true the next tap leaves processing
		// set and later taps stop at the guard.
		if(!layoutTask.activity.answered){			
	
			Button im = (Button) v;
			String matchText  = im.getText().toString();
			// number is the lower bound shown on the board, so with 4 shown the button must read
			// "5".
			String correctText = "" + (layoutTask.activity.number + 1);
			
			if(matchText.equals(correctText)){
				layoutTask.activity.questionView.setText(matchText);	
				layoutTask.activity.questionView.setBackgroundResource(R.drawable.circlegreen);
				// The filled blank is centred only horizontally, unlike the before-number board.
				layoutTask.activity.questionView.setGravity(Gravity.CENTER_HORIZONTAL);
				layoutTask.activity.onCorrectAnswer();				
				im.setAnimation(layoutTask.activity.scaleAnimation);
				BetweenNumber.started = true;													
				layoutTask.activity.answered = true;	
				
				ImageView tick = new ImageView(BetweenNumber.instance);
				tick.setBackgroundResource(R.drawable.tick);
				
				// Tick size and offset are each a quarter of the display. On 800 x 1280 that is
				// 200 x 320 at (200, 320).
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						BetweenNumber.displayWidth / 2 / 2,
						BetweenNumber.displayHeight / 2 / 2);
				
				params.leftMargin = BetweenNumber.displayWidth / 2 / 2;
				params.topMargin = BetweenNumber.displayHeight / 2 / 2;
				
				try {
					Thread.sleep(100);
					System.out.println("Laser");
				} catch (InterruptedException e) {
					e.printStackTrace();					
				}
				
				BetweenNumberAddImage bt = new BetweenNumberAddImage(layoutTask.activity);
				bt.image = tick;
				bt.params = params;
				// Called from onClick on the UI thread, so runOnUiThread runs the image task
				// immediately.
				layoutTask.activity.runOnUiThread(bt);
				
				layoutTask.activity.flyStars(BetweenNumber.displayWidth, BetweenNumber.displayHeight, BetweenNumber.instance, v);
				
				// Sound on gives recorded praise plus speech of the tapped number. Sound off
				// starts a DelayedResultTask with result 1 on a separate thread.
				if(NumberWords.soundOn) {
					layoutTask.activity.clearAnswers();
					layoutTask.activity.recordAnswer(AudioResources.randomPraiseSound());
					layoutTask.activity.speakIfEnabled(AudioResources.randomCorrectAnswerText() + layoutTask.activity.separator + " It is,, "+ im.getText().toString(), 1);
				}else{
					DelayedResultTask d = new DelayedResultTask(layoutTask.activity);
					d.result = 1;
					Thread t = new Thread(d);
					t.start();
				}

			}else{
				// answered stays false after a wrong tap, so another choice can still be made, but
				// scoring is disabled.
				BetweenNumber.started = false;
				layoutTask.activity.disableScoring();					
				im.startAnimation(layoutTask.activity.rotateAnimation);
				if(NumberWords.soundOn){
					layoutTask.activity.clearAnswers();
					layoutTask.activity.recordAnswer(AudioResources.randomWrongAnswerSound());
					layoutTask.activity.speakIfEnabled(AudioResources.randomWrongAnswerText() + layoutTask.activity.separator + " You have Touched,, "+ im.getText().toString(), 2);
				}
			}	
			
			layoutTask.activity.processing = false;
		}
	}

	}
