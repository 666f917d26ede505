/*
 * Judges clicks on the four cells of the biggest-number round against the activity's target. A
 * correct click sets MaxNumber.paused, queues a tick over the lower-right of the cell through
 * AddMaxImageTask, flies stars, and then either speaks praise or starts a DelayedResultTask. A
 * wrong click turns off scoring, spins the cell and, with sound on, queues and speaks the touched
 * number. The activity's processing flag, set under MaxNumber.syncLock, keeps clicks from
 * overlapping. While paused is set, clicks do nothing beyond the guard.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.clock.NumberWords;

//**********************************************************************************************************
//*									 Mode - Maximum  clicking Listener
//*
//**********************************************************************************************************

class MaxClickListener implements OnClickListener {
	final MaxRoundTask round;
	
	MaxClickListener(MaxRoundTask round) {
		this.round = round;
	}

	@Override
	public void onClick(View v) {
		// Same check-and-set guard as the other modes; processing is cleared at the end on every path
		// that passes it.
		synchronized (MaxNumber.syncLock) {
			if (this.round.activity.processing) return;
			this.round.activity.processing = true;
		}

		TextView bt;
		{
			// paused is set by a correct answer below, so later clicks only pass through the guard
			// and clear processing.
			if (!MaxNumber.paused) {
				bt = (TextView) v;
				ImageView iv = new ImageView(MaxNumber.instance);
				RelativeLayout.LayoutParams prms = (RelativeLayout.LayoutParams) bt
						.getLayoutParams();

				// The tick is half the cell's size, with its top-left corner at the cell's centre.
				// A 385x445 cell at (10, 180) gives a 192x222 tick at (202, 402).
				LayoutParams lp = new RelativeLayout.LayoutParams(prms.width / 2, prms.height / 2);
				int leftMrgn = prms.leftMargin + (prms.width / 2);
				lp.leftMargin = leftMrgn;
				int topMrgn = prms.topMargin + (prms.height / 2);
				lp.topMargin = topMrgn;
				// target holds the largest of the four numbers, so only the cell showing it is
				// correct.
				if (bt.getText().toString().equals(this.round.activity.target + "")) {
					this.round.activity.onCorrectAnswer();
					bt.setAnimation(this.round.activity.scaleAnimation);
					
					iv.setBackgroundResource(R.drawable.tick);
					AddMaxImageTask image = new AddMaxImageTask(this.round.activity);
					image.imageView= iv;
					MaxNumber.paused = true;
					image.layoutParams =lp;
					this.round.activity.runOnUiThread(image);
					// displayWidth and displayHeight are stored by buildGrid.
					this.round.activity.flyStars(MaxNumber.displayWidth, MaxNumber.displayHeight,MaxNumber.instance,v);
					if (NumberWords.soundOn) {
						this.round.activity.clearAnswers();
						this.round.activity.recordAnswer(AudioResources.randomPraiseSound());
						String prs, answer;
						prs = AudioResources.randomCorrectAnswerText() + this.round.activity.separator + " It is,, ";
						answer = bt.getText().toString();
						String aSpch = prs + answer;
						this.round.activity.speakIfEnabled(aSpch, 1);
					} else {
						// With sound off, a DelayedResultTask with result 1 runs on a new thread
						// instead of the speech.
						DelayedResultTask drtask = new DelayedResultTask(this.round.activity);
						drtask.result = 1;
						Thread t = new Thread(drtask);
						t.start();
					}

				} else {
					this.round.activity.disableScoring();
					bt.startAnimation(this.round.activity.rotateAnimation);
					AddMaxImageTask animIm = new AddMaxImageTask(this.round.activity);
					animIm.imageView = iv;
					animIm.layoutParams=  lp;
					if (NumberWords.soundOn) {
						this.round.activity.clearAnswers();
						this.round.activity.recordAnswer(AudioResources.randomWrongAnswerSound());
						// The queued answer is the wrong-answer sound, then the sound for the
						// touched number parsed from the cell text.
						this.round.activity.recordAnswer(AudioResources.getNumberSound(
								Integer.parseInt(bt.getText().toString())));
						String prs, answer;
						prs = AudioResources.randomWrongAnswerText() + this.round.activity.separator + " You have Touched,, " ;
						answer = bt.getText().toString();
						String aSpch = prs + answer;
						this.round.activity.speakIfEnabled(aSpch, 2);
					} 
				}

			}
		}
		this.round.activity.processing = false;
	}
}
