/*
 * Sets up one round of the smallest-number game. It picks four different numbers, records the
 * smallest as target and lays them out as a 2x2 grid of tappable tiles, each with a
 * MinNumberClickListener. Each tile is handed to AddMinTextTask through runOnUiThread, with a
 * pause between tiles. run then queues the find-smallest sound and, when sound is on, speaks the
 * instruction.
 */
package com.ralvolor.kidsemaths.apps;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Display;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvolor.kidsemaths.clock.ClockFaces;
import com.ralvolor.kidsemaths.clock.NumberWords;

import java.util.Random;

public class MinNumberLoader implements Runnable {

    final MinNumber minNumber;


    public MinNumberLoader(MinNumber minNumber) {
        this.minNumber = minNumber;
    }

    private void buildGame() {
        final int NUMBER_BUTTONS = 4;

        Display display = MinNumber.instance.getWindowManager().getDefaultDisplay();
        // The click listener reuses the display width and height for the star animation.
        MinNumber.displayWidth = display.getWidth();
        MinNumber.displayHeight = display.getHeight();

        Random rand = new Random();

        // Reset once per round, before the four pickFaceLayout calls that give each tile its
        // background.
        ClockFaces.resetUniqueFaces();

        minNumber.value = 0;
        // value is drawn from 0 to 9, and zero is allowed only in range mode 3.
        do {
            minNumber.value = rand.nextInt(10);

        } while (minNumber.value == 0 && NumberWords.rangeMode != 3);

        // The other three numbers come from 0 to getRange()-1 and must differ from every number
        // picked before them. getRange() must offer enough allowed values for four distinct picks,
        // or these loops never finish.
        do {
            minNumber.digit = rand.nextInt(NumberWords.getRange());

        } while (minNumber.digit == minNumber.value || minNumber.digit == 0 && NumberWords.rangeMode != 3);

        do {
            minNumber.choice = rand.nextInt(NumberWords.getRange());

        } while (minNumber.choice == minNumber.digit || minNumber.choice == minNumber.value || minNumber.choice == 0 && NumberWords.rangeMode != 3);


        do {
            minNumber.fourth = rand.nextInt(NumberWords.getRange());

        } while (minNumber.fourth == minNumber.choice || minNumber.fourth == minNumber.digit || minNumber.fourth == minNumber.value || minNumber.fourth == 0 && NumberWords.rangeMode != 3);

        int[] a = new int[NUMBER_BUTTONS];
        // target starts at 100 and the scan keeps the least of the four. Because value is at most
        // 9, target always ends at the true minimum; for example, 7, 3, 12, 5 gives 3.
        minNumber.target = 100;

        a[0] = minNumber.value;
        a[1] = minNumber.digit;
        a[2] = minNumber.choice;
        a[3] = minNumber.fourth;

        for (int j = 0; j <= NUMBER_BUTTONS - 1; j++) {

            // find smallest number
            if (minNumber.target > a[j]) {
                minNumber.target = a[j];
            }
        }

        minNumber.value = a[0];
        minNumber.digit = a[1];
        minNumber.choice = a[2];
        minNumber.fourth = a[3];

       
        int k = 0;

        int ROW_COLUMN = 2;
        int btnWidth;
        int btnHeight;


        // Two columns with 10-pixel gaps. On a 1080-wide display each tile is (1080-30)/2 = 525
        // wide, with left margins of 10 and 545. The height splits what is left after maxStars and
        // 290 pixels between two rows.
        btnWidth = (MinNumber.displayWidth - 30) / 2;
        btnHeight = (MinNumber.displayHeight - (minNumber.maxStars) - 290) / 2;

        for (int i = 1; i <= ROW_COLUMN; i++) {
            for (int j = 1; j <= ROW_COLUMN; j++) {
                // k runs from 1 to 4 across the rows, so value is top-left, digit top-right,
                // choice bottom-left and fourth bottom-right.
                ++k;

                TextView button = new TextView(MinNumber.instance);
                button.setTextSize(100);

                if (k == 1) {
                    button.setText("" + (minNumber.value));
                    button.setBackgroundResource(ClockFaces.pickFaceLayout());

                }

                if (k == 2) {
                    button.setText("" + (minNumber.digit));
                    button.setBackgroundResource(ClockFaces.pickFaceLayout());

                }

                if (k == 3) {
                    button.setText("" + (minNumber.choice));
                    button.setBackgroundResource(ClockFaces.pickFaceLayout());
                }

                if (k == 4) {
                    button.setText("" + (minNumber.fourth));
                    button.setBackgroundResource(ClockFaces.pickFaceLayout());
                }

                button.setTextColor(Color.BLACK);
                button.setTypeface(null, Typeface.BOLD);

                button.setGravity(Gravity.CENTER);

                button.setOnClickListener(new MinNumberClickListener(this));

                RelativeLayout.LayoutParams prams = new RelativeLayout.LayoutParams(btnWidth, btnHeight);
                prams.leftMargin = ((j - 1) * (btnWidth + 10)) + 10;
                prams.topMargin = minNumber.maxStars + 80 + (i - 1) * (10 + btnHeight);

                try {
                    // The 100 ms pause between posts makes the tiles appear one after another.
                    Thread.sleep(100L);
                    System.out.println("Laser");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                AddMinTextTask addTextTask = new AddMinTextTask(minNumber);
                addTextTask.textView = button;
                addTextTask.layoutParams = prams;

                minNumber.runOnUiThread(addTextTask);

            }
        }

    }

    @Override
    public void run() {

        buildGame();

        minNumber.clearAnswers();
        // The find-smallest sound is recorded whether or not sound is on; only the spoken
        // instruction depends on soundOn.
        minNumber.recordAnswer(AudioResources.getFindSmallestSound());
        if (NumberWords.soundOn) {

            minNumber.speakIfEnabled("Touch the Smallest Number", 2);

        }

    }
}
