/*
 * Judges touches on the CountItem answer buttons by comparing the button label with the activity's
 * count. A correct answer shows a tick in the middle of the screen and flies stars, then either
 * speaks praise or starts a DelayedResultTask. A wrong answer turns off scoring, spins the button
 * and, with sound on, speaks the touched number. The activity's processing flag, checked and set
 * under CountItem.syncLock, shuts out overlapping touches. The answered flag makes every touch
 * after a correct answer a no-op. The static started flag is set true on a correct answer and
 * false on a wrong one.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.clock.NumberWords;

//**********************************************************************************************************
//*									 Mode - CountItem clicking Listener
//*
//**********************************************************************************************************

class AnswerTouchListener implements OnTouchListener {
	final CountItemLayoutTask game;
	
	AnswerTouchListener(CountItemLayoutTask cit) {
		this.game = cit;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only the touch down is judged, so one tap answers once.
		if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
		synchronized (CountItem.syncLock) {
			if (this.game.activity.processing) return false;
			this.game.activity.processing = true;
		}

		Button bt;

		int xStar=0,yStar=0;

		bt = (Button) v;
		String tagstr = bt.getText().toString();
		// After a correct answer, further touches only release the processing flag.
		if (!this.game.activity.answered) 
		{
			// The label is compared as text with count, so a label of "5" matches a count of 5.
			if (tagstr.equals(this.game.activity.count + "")) {
				int rslt = CountItem.displayWidth / 5;
				this.game.activity.onCorrectAnswer();
				bt.setAnimation(this.game.activity.scaleAnimation);
				CountItem.started = true;
				this.game.activity.answered = true;
				ImageView iv = new ImageView(CountItem.instance);
				iv.setBackgroundResource(R.drawable.tick);
				// The tick is a quarter of the display in each dimension and is placed a quarter
				// of the way in from the top-left. On an 800x1280 display it is 200x320 at (200,
				// 320).
				LayoutParams lp = new RelativeLayout.LayoutParams(CountItem.displayWidth / 2 / 2, CountItem.displayHeight / 2 / 2);
				lp.leftMargin = CountItem.displayWidth / 2 / 2;
				lp.topMargin = CountItem.displayHeight / 2 / 2;
				xStar=CountItem.displayWidth;
	    		yStar=CountItem.displayHeight;
				try {
					// Pauses the thread that is handling the touch for 100 ms before the tick is
					// queued.
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				CountItemAddImage image = new CountItemAddImage(this.game.activity);
				image.image = iv;
				image.params = lp;
				this.game.activity.runOnUiThread(image);
				// The full display width and height are passed to flyStars as its x and y
				// arguments.
				this.game.activity.flyStars(xStar, yStar,CountItem.instance,v);
				// With sound on, the praise sound is queued and the speech gets key 1. With sound
				// off, a DelayedResultTask with result 1 runs on a new thread instead.
				if (NumberWords.soundOn) {
					this.game.activity.clearAnswers();
					this.game.activity.recordAnswer(AudioResources.randomPraiseSound());
					String prs, answer;
					prs = AudioResources.randomCorrectAnswerText() + this.game.activity.separator + " It is,, " ;
					answer = bt.getText().toString();
					String aSpch = prs + answer;
					this.game.activity.speakIfEnabled(aSpch, 1);
				} else {
					DelayedResultTask drtask = new DelayedResultTask(this.game.activity);
					drtask.result = 1;
					Thread t = new Thread(drtask);
					t.start();
				}

			} 
			else {// incorrect ANswer
				// With sound off, a wrong answer does nothing more than turn off scoring, spin the
				// button and clear started.
				this.game.activity.disableScoring();
				bt.startAnimation(this.game.activity.rotateAnimation);
				CountItem.started = false;
				if (NumberWords.soundOn) {
					this.game.activity.clearAnswers();
					this.game.activity.recordAnswer(AudioResources.randomWrongAnswerSound());
					String prs, answer;
					prs = AudioResources.randomWrongAnswerText() + this.game.activity.separator + 
							" You have Touched,, " ;
					answer = bt.getText().toString();
					String aSpch = prs + answer;
					this.game.activity.speakIfEnabled(aSpch, 2);
				}
			}

			// processing is cleared outside the lock on every path that got past it.
			this.game.activity.processing = false;
		}
		else {
			this.game.activity.processing = false;
		}
		// Returning false leaves the touch unconsumed.
		return false;
	}
}
