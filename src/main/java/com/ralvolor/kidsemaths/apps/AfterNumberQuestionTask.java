/*
 * Builds one after-number question for the AfterNumber screen. It picks a number from 1 to 9,
 * shows it beside a blank that becomes questionView, and posts four answer buttons below, one of
 * them the number plus one. Views are built on the calling thread and attached on the UI thread by
 * TextViewAdderTask or ButtonAdderTask, with short sleeps between posts. The chosen number is
 * stored on the activity, where AfterNumberAnswerClickListener reads it to judge a tap.
 */
package com.ralvolor.kidsemaths.apps;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Display;
import android.view.Gravity;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.clock.NumberWords;

import java.util.Random;

public class AfterNumberQuestionTask implements Runnable {
    final AfterNumber activity;

    public AfterNumberQuestionTask(AfterNumber activity) {
        this.activity = activity;
    }

    private void buildAfterNumberQuestion() {
        Display display = AfterNumber.instance.getWindowManager()
                .getDefaultDisplay();
        AfterNumber.displayWidth = display.getWidth();
        AfterNumber.displayHeight = display.getHeight();
        Random rand = new Random();
        int number = 0;
        // Redraws until nonzero, so the number is 1 to 9.
        while (number == 0) {
            number = rand.nextInt(10);
        }
        activity.number = number;

        int constXsize = (AfterNumber.displayWidth / 5);
        int constX = ((AfterNumber.displayWidth - 20) / (constXsize + 10));
        int ansTopMargin = 0;
        int buttonXMargin = 0;

        // Centres two boxes of a fifth of the width with 19 px between: at 1080 px, (1080 - 451) /
        // 2 = 314, so the boxes start at 314 and 540.
        int answerXMargin = ((AfterNumber.displayWidth - (2 * constXsize + 19)) / 2);

        int answerObjects = 1;
        int i = 1;
        int numRows = 2;
        boolean firstFlag = true;
        for (int row = 1; row <= numRows; row++) {

            for (int column = 1; column <= 2; column++) {
                // i starts at 1 and must stay below 3, so only two views are placed, both in row
                // one: the number, then the blank.
                if (i < 2 + answerObjects) {
                    TextView txtText = new TextView(AfterNumber.instance);

                    // The first pass shows the number; the later pass shows the blank and keeps it
                    // as questionView, which the listener fills with the answer.
                    if (firstFlag == false) {
                        txtText.setText("____");
                        activity.questionView = txtText;
                    } else
                        txtText.setText(number + " ");
                    txtText.setTextColor(Color.rgb(0, 0, 0));
                    firstFlag = false;
                    txtText.setTypeface(null, Typeface.BOLD);
                    txtText.setTextSize(40);

                    RelativeLayout.LayoutParams txtLayoutParams = new RelativeLayout.LayoutParams(
                            constXsize, constXsize);
                    txtLayoutParams.leftMargin = answerXMargin + (column - 1)
                            * (constXsize + 10);
                    // Row one sits at 10 plus maxStars, and ansTopMargin keeps that value to place
                    // the buttons.
                    txtLayoutParams.topMargin = 10 + activity.maxStars + (row - 1)
                            * (10 + constXsize);
                    ansTopMargin = txtLayoutParams.topMargin;

                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    TextViewAdderTask textAdder = new TextViewAdderTask(activity);
                    textAdder.textView = txtText;
                    textAdder.layoutParams = txtLayoutParams;
                    activity.runOnUiThread(textAdder);
                    i = i + 1;
                }
            }
        }

        int btnRows = 1;
        int buttonWidth = AfterNumber.displayWidth / 5;
        int buttonMaxHeight = buttonWidth;

        // Four buttons of a fifth of the width with 39 px of gaps: at 1080 px the margin is 88,
        // putting buttons at 88, 314, 540 and 766.
        buttonXMargin = ((AfterNumber.displayWidth - (4 * buttonWidth + 39)) / 2); // margin
        // for
        // buttons

        int tempHeight2 = ansTopMargin + 50 + 0;
        int randomNo = 0;
        // randomNo ends as 1 or 2.
        while (randomNo == 0)
            randomNo = rand.nextInt(3);
        rand.nextInt(100);

        // different random numbers for answer positions
        int randomNo2 = randomNo * 1;

        int[] ansArray = new int[4];

        // The choices are four consecutive values ending at number + randomNo. With number 4 they
        // are 6, 5, 4, 3 for randomNo 2, and 5, 4, 3, 2 for randomNo 1, so number + 1 is among
        // them either way.
        ansArray[0] = number + randomNo2;
        ansArray[1] = number + randomNo2 - 1;
        ansArray[2] = number + randomNo2 - 2;
        ansArray[3] = randomNo2 + number - 3;
        activity.makeDistinct(ansArray);

        // Shuffle the array to make the right answer at random positions
        for (int j = 0; j <= 3; j++) {

            // Each position j is swapped with one of indices 0 to 2.
            int k = rand.nextInt(3);
            int temp = ansArray[k];
            ansArray[k] = ansArray[j];
            ansArray[j] = temp;
        }

        for (int j2 = 1; j2 <= btnRows; j2++) {
            for (int m = 1; m <= 4; m++) {
                RelativeLayout grid = AfterNumber.instance
                        .findViewById(R.id.gridviewLAYindcom);
                final Button btnAns = new Button(AfterNumber.instance);
                btnAns.setBackgroundResource(R.drawable.button);
                btnAns.setText(ansArray[m - 1] + "");
                btnAns.setGravity(Gravity.CENTER_HORIZONTAL
                        | Gravity.CENTER_VERTICAL);
                btnAns.setTextSize(35);
                btnAns.setTextColor(Color.rgb(0, 0, 0));

                btnAns.setTypeface(null, Typeface.BOLD);

                // Each button gets its own listener, all reading the same activity state.
                btnAns.setOnClickListener(new AfterNumberAnswerClickListener(this));

                RelativeLayout.LayoutParams txtLayoutParams = new RelativeLayout.LayoutParams(
                        buttonWidth, buttonMaxHeight);
                txtLayoutParams.leftMargin = buttonXMargin + (m - 1)
                        * (buttonWidth + 10);
                // With j2 equal to 1 the buttons sit one button height plus 10 below ansTopMargin
                // + 50.
                txtLayoutParams.topMargin = tempHeight2
                        + j2
                        * (10 + buttonMaxHeight);

                ButtonAdderTask buttonAdder = new ButtonAdderTask(activity);
                buttonAdder.button = btnAns;
                buttonAdder.layoutParams = txtLayoutParams;
                activity.runOnUiThread(buttonAdder);
                try {
                    Thread.sleep(50);
                    System.out.println("Laser");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void run() {
        buildAfterNumberQuestion();
        activity.clearAnswers();
        // Answers are cleared and the next-number sound recorded whether or not sound is on; only
        // the spoken prompt depends on soundOn.
        activity.recordAnswer(AudioResources.getNextNumberSound());
        if (NumberWords.soundOn)
            activity.speakIfEnabled("Touch the Number, after, "
                    + activity.number, 2);
    }
}
