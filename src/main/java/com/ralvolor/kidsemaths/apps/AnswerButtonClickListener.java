/*
 * Judges a tap on an addition answer button by comparing its text with the sum it was built with.
 * A right answer fills questionView, marks it green, sets started and paused, and shows a tick and
 * stars. It then either speaks praise or, without sound, starts a DelayedResultTask with result 1.
 * A wrong answer clears started, disables scoring and spins the button.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.clock.NumberWords;

class AnswerButtonClickListener implements View.OnClickListener {
	final AdditionQuestionTask owner;
	/**
	 * The true sum, fixed when the buttons are built and compared with the tapped label as text.
	 */
	private final int expectedAnswer;

	AnswerButtonClickListener(AdditionQuestionTask owner,
			int expectedAnswer) {
		this.owner = owner;
		this.expectedAnswer = expectedAnswer;
	}

	@Override
	public void onClick(View view) {
		// processing works as a busy flag. The first tap sets it under the lock, and taps arriving
		// before the reset at the end return at once.
		synchronized (AdditionNumber.syncLock) {
			if (owner.activity.processing) {
				return;
			} else {
				owner.activity.processing = true;
			}
		}

		ImageView tickImg = null;

		// A right answer sets paused, so later taps on any button skip the check, while processing
		// is still reset below.
		if (!AdditionNumber.paused) {
			Button btn = (Button) view;

			String ans = btn.getText().toString();
			if (ans.equals("" + expectedAnswer)) {
				owner.activity.questionView.setText(ans);
				owner.activity.questionView.setBackgroundResource(R.drawable.circlegreen);
				owner.activity.questionView.setGravity(Gravity.CENTER);
				owner.activity.onCorrectAnswer();
				btn.setAnimation(owner.activity.scaleAnimation);
				AdditionNumber.started = true;
				AdditionNumber.paused = true;
				tickImg = new ImageView(AdditionNumber.instance);
				tickImg.setBackgroundResource(R.drawable.tick);
				RelativeLayout.LayoutParams imgLayoutParams = new RelativeLayout.LayoutParams(
						AdditionNumber.displayWidth / 2 / 2, AdditionNumber.displayHeight / 2 / 2);
				imgLayoutParams.leftMargin = AdditionNumber.displayWidth / 2 / 2;
				imgLayoutParams.topMargin = AdditionNumber.displayHeight / 2 / 2;

				try {
					Thread.sleep(100);
					System.out.println("Laser");
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				AddAdditionImageTask imageAdder = new AddAdditionImageTask(owner.activity);
				imageAdder.image = tickImg;
				imageAdder.layoutParams = imgLayoutParams;
				// The tick is attached on the UI thread by AddAdditionImageTask.
				owner.activity.runOnUiThread(imageAdder);
				owner.activity.flyStars(AdditionNumber.displayWidth, AdditionNumber.displayHeight,
						AdditionNumber.instance, view);

				if (NumberWords.soundOn) {
					owner.activity.clearAnswers();
					owner.activity.recordAnswer(AudioResources
							.randomPraiseSound());
					owner.activity.speakIfEnabled(AudioResources
							.randomCorrectAnswerText()
									+ owner.activity.separator
									+ " It is,, "
									+ btn.getText().toString(), 1);
				} else {
					DelayedResultTask delayedResult = new DelayedResultTask(
							owner.activity);
					delayedResult.result = 1;
					Thread returnResultThread = new Thread(delayedResult);
					returnResultThread.start();
				}

			} else {
				AdditionNumber.started = false;
				owner.activity.disableScoring();
				btn.startAnimation(owner.activity.rotateAnimation);
				if (NumberWords.soundOn) {
					owner.activity.clearAnswers();
					owner.activity.recordAnswer(AudioResources
							.randomWrongAnswerSound());
					owner.activity.speakIfEnabled(AudioResources
							.randomWrongAnswerText()
									+ owner.activity.separator
									+ " You have Touched,, "
									+ btn.getText().toString(), 2);
				}
			}

		}
		// processing is cleared whatever the outcome, including when paused skipped the check, so
		// the next tap is accepted.
		owner.activity.processing = false;
	}
}
