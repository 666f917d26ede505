/*
 * Judges a tap on the first choice button by comparing its label with the activity's
 * correctAnswer.
 */
package com.ralvolor.kidsemaths.clock;

import android.view.View;

class Choice1Listener implements View.OnClickListener {

    final clock activity;

    Choice1Listener(clock main) {
        this.activity = main;
    }

    @Override
    public void onClick(View v) {
        // Prints the label to standard output first; the exact-match test below decides correct or
        // wrong.
        System.out.println(activity.choiceButton1.getText().toString());
        if (activity.choiceButton1.getText().toString().equals(activity.correctAnswer))
            activity.onCorrectAnswer(activity.choiceButton1);
        else
            activity.onWrongAnswer(activity.choiceButton1);
    }
}
