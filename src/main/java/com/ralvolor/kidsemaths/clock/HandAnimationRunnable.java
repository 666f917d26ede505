/*
 * Builds one clock question on the UI thread. It draws a new hour through the activity, rotates
 * the three hand images to show it, and writes the correct time and three nearby wrong times onto
 * the four choice buttons. The correct text goes into correctAnswer, which the choice listeners
 * compare against.
 */
package com.ralvolor.kidsemaths.clock;

import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.ralvolor.free.kidsemaths.R;

import java.util.Random;

class HandAnimationRunnable implements Runnable {
    final clock activity;

    HandAnimationRunnable(clock activity) {
        this.activity = activity;
    }

    @Override
    public void run() {


        try {
            // pickTime sets hour to a value from 1 to 10 and zeroes minute and second, so the
            // angles below depend on the hour alone.
            activity.pickTime();
            Log.v("log_tag", "Log is here Time is now" + activity.hour + ":" + activity.minute + "::" + activity.second);
            activity.secondHand = activity.findViewById(R.id.imgsecond);
            // A full sweep from 0 to 354 degrees around the image centre, lasting two seconds and
            // held at its end.
            RotateAnimation ra = new RotateAnimation(0, 351 + 3, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f);
            ra.setInterpolator(new LinearInterpolator());
            ra.setFillAfter(true);
            ra.setDuration(2000);
            activity.secondHand.startAnimation(ra);
            // Six degrees per second. Started on the same view right after the sweep, this
            // animation takes its place. With second at 0 it turns from -6 to 0 degrees, and no
            // duration is set.
            RotateAnimation ra2 = new RotateAnimation(6 * (activity.second - 1), 6 * activity.second, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            ra2.setInterpolator(new LinearInterpolator());
            ra2.setFillAfter(true);
            activity.secondHand.startAnimation(ra2);

            activity.hourHand = activity.findViewById(R.id.imghour);
            // Thirty degrees per hour plus half a degree per minute: hour 3 with minute 0 turns
            // from 60 to 90 degrees.
            RotateAnimation ra3 = new RotateAnimation(30 * (activity.hour - 1), (30 * activity.hour)
                    + activity.minute / 2, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            ra3.setInterpolator(new LinearInterpolator());
            ra3.setFillAfter(true);

            activity.hourHand.startAnimation(ra3);
            activity.minuteHand = activity.findViewById(R.id.imgmin);
            // Six degrees per minute, so minute 0 turns the hand from -6 degrees to the top.
            RotateAnimation ra4 = new RotateAnimation(6 * (activity.minute - 1), 6 * activity.minute, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            ra4.setInterpolator(new LinearInterpolator());
            ra4.setFillAfter(true);
            activity.minuteHand.startAnimation(ra4);

            String[] holdAnswers = new String[4];
            holdAnswers[0] = activity.hour + " '0 clock";
            activity.correctAnswer = holdAnswers[0];
            // Neighbouring hours serve as distractors: hour 1 gives 0, 2 and 3, and hour 10 gives
            // 9, 11 and 0.
            holdAnswers[1] = (Math.abs(activity.hour - 1) % 12) + " '0 clock";
            holdAnswers[2] = ((activity.hour + 1) % 12) + " '0 clock";
            holdAnswers[3] = ((activity.hour + 2) % 12) + " '0 clock";
            Random random = new Random();
            // shuffle the answers across the four choice buttons
            for (int si = 0; si <= 3; si++) {
                // nextInt(3) picks slot 0, 1 or 2, so each pass swaps slot si with one of the
                // first three slots.
                int randomIndex = random.nextInt(3);
                String tempSt = holdAnswers[randomIndex];
                holdAnswers[randomIndex] = holdAnswers[si];
                holdAnswers[si] = tempSt;
            }

            // Button text can be set here because showClock runs this runnable on the UI thread.
            activity.choiceButton1.setText(holdAnswers[0]);
            activity.choiceButton2.setText(holdAnswers[1]);
            activity.choiceButton3.setText(holdAnswers[2]);
            activity.choiceButton4.setText(holdAnswers[3]);

        } catch (Exception ex) {
            // On any exception, the steps already done stay in place and the rest of the question
            // is skipped.
            Log.e("log_tag", "Error msg is " + ex.toString());

        }


    }
}
