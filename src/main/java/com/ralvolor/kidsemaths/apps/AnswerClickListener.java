/*
 * Handles a tap on one of the four answer buttons of a subtraction question. The button's label is
 * compared with the expected answer. A match shows the answer in the question circle, marks the
 * game started and paused, places a tick image and plays or schedules praise. A mismatch disables
 * scoring, spins the button and speaks a retry prompt. State is shared with SubtractNumber through
 * its static flags and through the builder's activity.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout.LayoutParams;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.clock.NumberWords;

class AnswerClickListener implements View.OnClickListener {
	/**
	 * Builder that created this button; only its activity field is read here.
	 */
	final SubtractQuestionBuilder b;
	/**
	 * The expected difference from SubtractQuestionBuilder; every button of one question gets the
	 * same value.
	 */
	private final int answer;
	AnswerClickListener(SubtractQuestionBuilder b, int answer) {
		this.b = b;
		this.answer = answer;
	}

	public void onClick(View view) {	
		
		// processing works as a busy flag. The first tap claims it under syncLock, and overlapping taps
		// return at once. Every later exit path clears it.
		synchronized (SubtractNumber.syncLock) {
		if (b.activity.processing)
			return;
		else
			b.activity.processing = true;
		}
		
		if (SubtractNumber.paused) {
			b.activity.processing = false;
			return;
		}
		Button tv = (Button) view;

		String summary = tv.getText().toString();
		// The check compares text, so the label must read exactly like the number: answer 1
		// matches only "1".
		if (summary.equals("" + (answer))) {

			b.activity.questionView.setText(summary);
			b.activity.questionView
					.setBackgroundResource(R.drawable.circlegreen);
			b.activity.questionView.setGravity(Gravity.CENTER);
			b.activity.onCorrectAnswer();
			
			tv.setAnimation(b.activity.scaleAnimation);
			SubtractNumber.started = true;
			// paused stays true after this tap, so later taps return early at the paused check
			// until something clears it.
			SubtractNumber.paused = true;
			
			
			
			// The tick covers a quarter of the screen each way: on a 720 x 1280 display it is 180
			// x 320 and sits 180 from the left and 320 from the top.
			int leftOffset = (SubtractNumber.displayWidth / 2) / 2;
			int topOffset = (SubtractNumber.displayHeight / 2) / 2;
			final ImageView v = new ImageView(SubtractNumber.instance);			
			v.setBackgroundResource(R.drawable.tick);
			LayoutParams lp = new LayoutParams((SubtractNumber.displayWidth / 2) / 2,
					(SubtractNumber.displayHeight / 2) / 2);
			lp.leftMargin = leftOffset;
			lp.topMargin = topOffset;
					
			
			
			try {
				Thread.sleep(100);
				System.out.println("Laser");
			} catch (InterruptedException ie) {
				ie.printStackTrace();
			}	
			
			
			
			TickPlacer tp = new TickPlacer(b.activity);						
			tp.view = v;
			tp.layoutParams = lp;
			// TickPlacer adds v to gridviewLAY; runOnUiThread runs it at once when the caller is
			// already on the UI thread.
			b.activity.runOnUiThread(tp);
			
			b.activity.flyStars((SubtractNumber.displayWidth ),
					(SubtractNumber.displayHeight ), SubtractNumber.instance, view);
			
			
			if (NumberWords.soundOn) {
				b.activity.clearAnswers();
				b.activity.recordAnswer(AudioResources.randomPraiseSound());
				b.activity.speakIfEnabled(
						AudioResources.randomCorrectAnswerText()
								+ b.activity.separator + " It is,, "
								+ tv.getText().toString(), 1);
			} else {
				// With sound off nothing is spoken, so a DelayedResultTask with result 1 is
				// started on its own thread.
				DelayedResultTask ra = new DelayedResultTask(b.activity);
				ra.result = 1;
				new Thread(ra).start();
			}

		} else {
			// A wrong tap sets no pause, so another button can be tried straight away.
			SubtractNumber.started = false;
			b.activity.disableScoring();
			tv.startAnimation(b.activity.rotateAnimation);
			if (NumberWords.soundOn) {
				b.activity.clearAnswers();
				b.activity.recordAnswer(AudioResources.randomWrongAnswerSound());
				b.activity.speakIfEnabled(AudioResources
						.randomWrongAnswerText()
						+ b.activity.separator
						+ " You have Touched,, "
						+ tv.getText().toString(), 2);
			}

		}
		b.activity.processing = false;
	}
}
