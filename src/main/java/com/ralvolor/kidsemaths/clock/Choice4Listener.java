/*
 * Judges a tap on the fourth choice button by matching its label against the activity's
 * correctAnswer.
 */
package com.ralvolor.kidsemaths.clock;

import android.view.View;

class Choice4Listener implements View.OnClickListener {
    final clock activity;

    Choice4Listener(clock activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The button itself is passed so that the handler can animate and recolour the one that
        // was tapped.
        if (activity.choiceButton4.getText().toString().equals(activity.correctAnswer))
            activity.onCorrectAnswer(activity.choiceButton4);
        else
            activity.onWrongAnswer(activity.choiceButton4);
    }
}
