/*
 * Judges a tap on the third choice button by matching its label against the activity's
 * correctAnswer.
 */
package com.ralvolor.kidsemaths.clock;

import android.view.View;

class Choice3Listener implements View.OnClickListener {
    final clock activity;

    Choice3Listener(clock activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any mismatch, even in spacing, counts as wrong and sends this button to onWrongAnswer.
        if (activity.choiceButton3.getText().toString().equals(activity.correctAnswer))
            activity.onCorrectAnswer(activity.choiceButton3);
        else
            activity.onWrongAnswer(activity.choiceButton3);
    }
}
