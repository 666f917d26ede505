/*
 * Handles a tap on an answer button of the after-number question, where the right answer is the
 * stored number plus one, compared as text with the button label. A right answer fills the blank
 * with the answer, marks it green and sets answered. It then shows a tick and flying stars, and
 * either speaks praise or starts a DelayedResultTask carrying result 1 on a new thread. A wrong
 * answer clears started, disables scoring and spins the button.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.clock.NumberWords;

class AfterNumberAnswerClickListener implements View.OnClickListener {
    final AfterNumberQuestionTask owner;

    AfterNumberAnswerClickListener(AfterNumberQuestionTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // processing works as a busy flag; a tap that finds it set returns without doing anything.
        synchronized (AfterNumber.syncLock) {
            if (owner.activity.processing)
                return;
            else
                owner.activity.processing = true;
        }

        ImageView tickImg = null;

        // processing is cleared only inside this block. Once answered, a tap sets processing and leaves it
        // set, so every later tap returns at the gate.
        if (!owner.activity.answered) {

            Button btn = (Button) view;

            String ans = btn.getText().toString();

            // For a stored number of 4, only a button reading "5" matches.
            if (ans.equals("" + (owner.activity.number + 1))) {
                owner.activity.questionView.setText(ans);
                owner.activity.questionView.setBackgroundResource(R.drawable.circlegreen);
                owner.activity.questionView.setGravity(Gravity.CENTER);
                // answered is set here, so the outer check turns away every later tap on this
                // question.
                AfterNumber.started = true;
                owner.activity.answered = true;
                owner.activity.onCorrectAnswer();
                btn.setAnimation(owner.activity.scaleAnimation);

                tickImg = new ImageView(AfterNumber.instance);
                tickImg.setBackgroundResource(R.drawable.tick);
                RelativeLayout.LayoutParams imgLayoutParams = new RelativeLayout.LayoutParams(
                        AfterNumber.displayWidth / 2 / 2, AfterNumber.displayHeight / 2 / 2);
                imgLayoutParams.leftMargin = AfterNumber.displayWidth / 2 / 2;
                imgLayoutParams.topMargin = AfterNumber.displayHeight / 2 / 2;

                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ImageViewAdderTask imageAdder = new ImageViewAdderTask(owner.activity);
                imageAdder.imageView = tickImg;
                imageAdder.layoutParams = imgLayoutParams;
                // The tick is attached on the UI thread by ImageViewAdderTask.
                owner.activity.runOnUiThread(imageAdder);

                owner.activity.flyStars(AfterNumber.displayWidth, AfterNumber.displayHeight, AfterNumber.instance, view);
                // With sound on, the praise sound and spoken text take the place of the
                // DelayedResultTask started in the silent branch.
                if (NumberWords.soundOn) {
                    owner.activity.clearAnswers();
                    owner.activity.recordAnswer(AudioResources.randomPraiseSound());
                    owner.activity.speakIfEnabled(AudioResources.randomCorrectAnswerText() + owner.activity.separator + " It is,, " + btn.getText().toString(), 1);
                } else {
                    // Without sound, result 1 is handed over by DelayedResultTask on its own
                    // thread.
                    DelayedResultTask delayedResult = new DelayedResultTask(owner.activity);
                    delayedResult.result = 1;
                    Thread returnResultThread = new Thread(delayedResult);
                    returnResultThread.start();
                }
            } else {
                AfterNumber.started = false;
                // A wrong tap leaves answered false, so the child can keep trying.
                owner.activity.disableScoring();
                btn.startAnimation(owner.activity.rotateAnimation);
                if (NumberWords.soundOn) {
                    owner.activity.clearAnswers();
                    owner.activity.recordAnswer(AudioResources.randomWrongAnswerSound());
                    owner.activity.speakIfEnabled(AudioResources.randomWrongAnswerText() + owner.activity.separator + " You have Touched,, " + btn.getText().toString(), 2);
                }
            }
            owner.activity.processing = false;
        }
    }
}
