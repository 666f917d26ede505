/*
 * Judges a tap on the second choice button by matching its label against the activity's
 * correctAnswer.
 */
package com.ralvolor.kidsemaths.clock;

import android.view.View;

class Choice2Listener implements View.OnClickListener {
    final clock activity;

    Choice2Listener(clock activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Exact string match: "3 '0 clock" equals correctAnswer only when the clock shows hour 3.
        if (activity.choiceButton2.getText().toString().equals(activity.correctAnswer))
            activity.onCorrectAnswer(activity.choiceButton2);
        else
            activity.onWrongAnswer(activity.choiceButton2);
    }
}
