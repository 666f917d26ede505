/*
 * Handles a tap on one of the four number tiles in the smallest-number game. The shared processing
 * flag is checked and set under MinNumber.syncLock, so one tap goes through at a time. Once a
 * correct tap sets MinNumber.started, later taps only clear that flag. A correct tap scores,
 * starts the scale animation, adds a tick image through AddMinImageTask and either praises the
 * child or starts a DelayedResultTask. A wrong tap disables scoring, starts the rotate animation
 * on the tile and names the number touched.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.clock.NumberWords;

class MinNumberClickListener implements View.OnClickListener {
    final MinNumberLoader owner;

    MinNumberClickListener(MinNumberLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Only one tap is handled at a time; taps arriving while processing is true return at once.
        synchronized (MinNumber.syncLock) {
            if (owner.minNumber.processing) {
                return;
            }

            owner.minNumber.processing = true;
        }

        if (!MinNumber.started) {
            TextView clickTextView = (TextView) view;

            final ImageView imageView = new ImageView(MinNumber.instance);
            RelativeLayout.LayoutParams textLayoutParams = (RelativeLayout.LayoutParams) clickTextView
                    .getLayoutParams();

            // The tick is half the tile's size and sits in its lower-right quarter. For example, a
            // 300x400 tile at margins 10,80 gives a 150x200 image at 160,280.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    textLayoutParams.width / 2, textLayoutParams.height / 2);
            layoutParams.leftMargin = textLayoutParams.leftMargin + (textLayoutParams.width / 2);
            layoutParams.topMargin = textLayoutParams.topMargin + (textLayoutParams.height / 2);

            // The tile's label is compared as text with target, which MinNumberLoader set to the
            // smallest of the four numbers shown.
            if (clickTextView.getText().toString().equals("" + (owner.minNumber.target))) {
                owner.minNumber.onCorrectAnswer();

                clickTextView.setAnimation(owner.minNumber.scaleAnimation);
                
                imageView.setBackgroundResource(R.drawable.tick);

                AddMinImageTask addMinImageTask = new AddMinImageTask(owner.minNumber);
                addMinImageTask.imageView = imageView;
                addMinImageTask.layoutParams = layoutParams;
                owner.minNumber.runOnUiThread(addMinImageTask);

                // After this, every later tap skips straight to clearing processing, so only one
                // correct answer counts per round.
                MinNumber.started = true;

                owner.minNumber.flyStars(MinNumber.displayWidth, MinNumber.displayHeight, MinNumber.instance, view);
                if (NumberWords.soundOn) {
                    owner.minNumber.clearAnswers();

                    owner.minNumber.recordAnswer(AudioResources.randomPraiseSound());
                    owner.minNumber.speakIfEnabled(AudioResources.randomCorrectAnswerText() + owner.minNumber.separator + " It is,, "
                            + clickTextView.getText().toString(), 1);

                } else {
                    // With sound off, the result is handed to DelayedResultTask on its own thread,
                    // with 1 meaning a correct answer.
                    DelayedResultTask delayedResultTask = new DelayedResultTask(owner.minNumber);
                    delayedResultTask.result = 1;
                    new Thread(delayedResultTask).start();
                }

            } else {
                owner.minNumber.disableScoring();
                clickTextView.startAnimation(owner.minNumber.rotateAnimation);

                AddMinImageTask addMinImageTask = new AddMinImageTask(owner.minNumber);
                addMinImageTask.imageView = imageView;
                addMinImageTask.layoutParams = layoutParams;

                if (NumberWords.soundOn) {
                    owner.minNumber.clearAnswers();

                    owner.minNumber.recordAnswer(AudioResources.randomWrongAnswerSound());
                    // MinNumberLoader writes tile labels from ints, so parseInt reads back the
                    // tapped value to pick its number sound.
                    owner.minNumber.recordAnswer(AudioResources.getNumberSound(Integer.parseInt(clickTextView.getText().toString())));

                    owner.minNumber.speakIfEnabled(AudioResources.randomWrongAnswerText() + owner.minNumber.separator + " You have Touched,, "
                            + clickTextView.getText().toString(),
                            2);
                }
            }
        }

        // Cleared after either branch so that the next tap is accepted.
        owner.minNumber.processing = false;
    }
}
