/*
 * Handles a tap on one of the four answer buttons in the multiplication game by comparing the
 * button's label with the product it was built with. The processing flag, set under
 * MultiplyNumber.syncLock, admits one tap at a time. MultiplyNumber.paused, which a correct tap
 * sets, makes later taps do nothing. A correct tap writes the answer into questionView on a green
 * circle, scores, adds a tick through MultiplyImageAdder and either praises the child or starts a
 * DelayedResultTask. A wrong tap clears started, disables scoring, starts the rotate animation on
 * the button and names it.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.clock.NumberWords;

class MultiplyAnswerListener implements View.OnClickListener {
    final MultiplyGenerator owner;
    private final int answer;

    MultiplyAnswerListener(MultiplyGenerator owner, int answer) {
        this.owner = owner;
        this.answer = answer;
    }

    @Override
    public void onClick(View view) {
        // Only one tap is handled at a time; taps arriving while processing is true return at once.
        synchronized (MultiplyNumber.syncLock) {
            if (owner.owner.processing) {
                return;
            }
            owner.owner.processing = true;
        }

        if (MultiplyNumber.paused == false) {
            Button clickButton = (Button) view;
            String text = clickButton.getText().toString();

            // Labels are compared as decimal text, so a button reading "12" matches an answer of
            // 12.
            if (text.equals("" + (answer))) {
                // MultiplyEqualAdder looked up questionView when it added the equal bar; the
                // correct answer is written into it here.
                owner.owner.questionView.setText(text);

                owner.owner.questionView.setBackgroundResource(R.drawable.circlegreen);

                owner.owner.questionView.setGravity(Gravity.CENTER);

                owner.owner.onCorrectAnswer();

                clickButton.setAnimation(owner.owner.scaleAnimation);

                MultiplyNumber.started = true;
                MultiplyNumber.paused = true;

                final ImageView imageView = new ImageView(MultiplyNumber.instance);
                imageView.setBackgroundResource(R.drawable.tick);

                // The tick is a quarter of the display in each direction and is offset by that
                // same quarter. On a 1080x1920 display it is 270x480 at margins 270,480.
                RelativeLayout.LayoutParams tickParams = new RelativeLayout.LayoutParams(
                        (MultiplyNumber.displayWidth / 2) / 2,
                        (MultiplyNumber.displayHeight / 2) / 2);

                tickParams.leftMargin = (MultiplyNumber.displayWidth / 2) / 2;
                tickParams.topMargin = (MultiplyNumber.displayHeight / 2) / 2;

                try {

                    Thread.sleep(100);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                MultiplyImageAdder multiplyImageAdder =
                        new MultiplyImageAdder(owner.owner);

                multiplyImageAdder.image = imageView;
                multiplyImageAdder.params = tickParams;
                // Click handlers run on the UI thread, where runOnUiThread runs the adder at once
                // instead of queueing it.
                owner.owner.runOnUiThread(multiplyImageAdder);

                owner.owner.flyStars(MultiplyNumber.displayWidth, MultiplyNumber.displayHeight,
                        MultiplyNumber.instance, clickButton);

                if (NumberWords.soundOn) {
                    owner.owner.clearAnswers();

                    owner.owner.recordAnswer(AudioResources.randomPraiseSound());
                    owner.owner.speakIfEnabled(AudioResources.randomCorrectAnswerText()
                                    + owner.owner.separator + " It is,, " + clickButton.getText().toString(),
                            1);

                } else {
                    DelayedResultTask delayedResultTask = new DelayedResultTask(owner.owner);
                    // With sound off, the result, 1 for correct, goes to DelayedResultTask on a
                    // new thread.
                    delayedResultTask.result = 1;
                    new Thread(delayedResultTask).start();
                }

            } else {
                MultiplyNumber.started = false;
                owner.owner.disableScoring();
                clickButton.startAnimation(owner.owner.rotateAnimation);

                if (NumberWords.soundOn) {
                    owner.owner.clearAnswers();

                    owner.owner.recordAnswer(AudioResources.randomWrongAnswerSound());
                    owner.owner.speakIfEnabled(AudioResources.randomWrongAnswerText()
                                    + owner.owner.separator + " You have Touched,, " + clickButton.getText().toString(),
                            2);
                }
            }

            owner.owner.processing = false;
        }
    }
}
