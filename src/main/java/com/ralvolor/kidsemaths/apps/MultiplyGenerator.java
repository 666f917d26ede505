/*
 * Builds one multiplication question on the MultiplyNumber screen and announces it. buildLayout
 * picks the two factors and draws two rows of cells, each showing a factor followed by that many
 * copies of one random icon. It then adds the equalbase bar below the rows and four answer buttons
 * under the bar, each wired to MultiplyAnswerListener with the true product. Every view is handed
 * to an adder Runnable through runOnUiThread, with short sleeps between posts. lastTop carries the
 * position of the bottom grid row to the bar and the buttons.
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

public class MultiplyGenerator implements Runnable {

    final MultiplyNumber owner;

    public MultiplyGenerator(MultiplyNumber owner) {
        this.owner = owner;
    }

    private void buildLayout() {

        Display display = MultiplyNumber.instance.getWindowManager().getDefaultDisplay();
        // The display size is kept on MultiplyNumber so the answer listener can use it to place
        // the tick and the stars.
        MultiplyNumber.displayWidth = display.getWidth();
        MultiplyNumber.displayHeight = display.getHeight();

        Random rand = new Random();

        // firstNumber is 2, 3 or 4.
        do {
            owner.firstNumber = rand.nextInt(5);

        } while (owner.firstNumber == 0 || owner.firstNumber == 1);

        // secondNumber is below firstNumber and at least 1, or at least 0 in range mode 3. With
        // firstNumber 2 it is always 1 outside mode 3.
        do {
            owner.secondNumber = rand.nextInt(owner.firstNumber);

        } while (owner.secondNumber == 0 && NumberWords.rangeMode != 3);

        int k;
        int rows, cols, rowSize, colSize;

        // Each row has one cell for the label, one for the number and one icon per unit.
        // firstNumber 4 gives cols = 1+4+1 = 6, and secondNumber 3 gives rows = 5; these become
        // the cell counts of rows 1 and 2.
        rows = owner.secondNumber < 10 ? ("" + owner.secondNumber).length() + owner.secondNumber + 1 : 2;
        cols = owner.firstNumber < 10 ? ("" + owner.firstNumber).length() + owner.firstNumber + 1 : 2;

        if (owner.firstNumber >= 10) {
            cols = ("" + owner.firstNumber).length();
            rows = 2;
        }


        int result = owner.firstNumber * owner.secondNumber;


        rowSize = 90;
        int comboWidth = 0;

        // Cells share the width left after a 60-pixel margin, minus a 10-pixel gap. On a 1080-wide
        // display with cols 6 this is 1020/6-10 = 160.
        colSize = (MultiplyNumber.displayWidth - 60) / cols - 10;

        int posLeft = 0, posTop = 0, lastTop = 0;

        posTop = 70 + owner.maxStars + owner.pendingCount;
        // Centres the widest row: 6 cells of 160 plus 59 pixels of gaps leave (1080-1019)/2 = 30
        // pixels on the left.
        posLeft = (MultiplyNumber.displayWidth - (cols * colSize + (cols * 10 - 1))) / 2;

        k = 0;

        int rowCount = cols / cols + 1;

        int selected = 0;

        // One icon is chosen per question, so every blank cell in both rows shows the same
        // picture.
        int color = randomIcon();

        // set value into textview
        for (int row = 1; row <= 2; row++) {

            // Row 1 gets cols cells and row 2 gets rows cells. Column 1 holds the label, column 2
            // the factor and the remaining columns the icons.
            if (row == 1) {

                k = cols;
            } else if (row == 2) {

                k = rows;
            } else if (row == 3) {
                k = 1;

            } else if (row == 4) {
                k = 1;

            }

            for (int col = 1; col <= k; col++) {
                if (selected >= (cols + rows + 2))
                    break;

                TextView textView = new TextView(MultiplyNumber.instance);

                if (col == 1) {
                    if (row == 1) {
                        textView.setText(" ");

                    } else if (row == 2) {
                        textView.setText("*");

                    } else if (row == 3 || row == 4) {
                        if (row == 4) {
                            rowSize = rowSize + 10;
                        }
                        textView.setTypeface(null, Typeface.BOLD);
                        textView.setText("-------------");
                        comboWidth = MultiplyNumber.displayWidth / 2;

                        textView.setGravity(Gravity.BOTTOM);

                        textView.setTextSize(35);
                    }

                    textView.setGravity(Gravity.BOTTOM);

                    textView.setTextSize(35);

                } else {
                    if (col == 2) {
                        textView.setTypeface(null, Typeface.BOLD);
                        if (row == 1) {
                            textView.setText("" + owner.firstNumber);
                        } else {

                            if (owner.firstNumber > 10 && owner.secondNumber < 10) {
                                textView.setText(" " + owner.secondNumber);
                            } else {
                                textView.setText("" + owner.secondNumber);
                            }
                        }
                        textView.setGravity(Gravity.BOTTOM);

                        textView.setTextSize(35);
                    } else {
                        if (row == 3) {
                            textView.setTypeface(null, Typeface.BOLD);

                            textView.setText("-------------------------");

                            textView.setGravity(Gravity.BOTTOM);

                            textView.setTextSize(35);
                            colSize = colSize * (k + 3);

                        } else if (row == 4) {
                            rowSize = rowSize + 5;
                        } else {

                            // Cells from column 3 onward are empty text over the round's icon, one
                            // per unit of the factor in that row.
                            textView.setText("");

                            textView.setTextSize(30);

                            textView.setBackgroundResource(color);
                        }
                    }
                }
                // These settings apply to every cell and replace the sizes set in the branches
                // above, so all cells use size 35 bold black text.
                textView.setTextSize(35);
                textView.setTextColor(Color.rgb(0, 0, 0));

                textView.setTypeface(null, Typeface.BOLD);

                // A cell sits (col-1)*(colSize+10)+posLeft across and (row-1)*(rowSize+10)+posTop
                // down. With the numbers above, column 3 starts at 2*170+30 = 370, and row 2 is
                // 100 pixels below row 1.
                RelativeLayout.LayoutParams prams = new RelativeLayout.LayoutParams(colSize + comboWidth, rowSize);
                prams.leftMargin = (col - 1) * (colSize + 10) + posLeft;
                prams.topMargin = (row - 1) * (10 + rowSize) + posTop;

                // lastTop ends as the top margin of row 2, which is then used to place the equal
                // bar and the answer buttons.
                lastTop = prams.topMargin;

                try {

                    // The pause between posts makes the cells appear one by one.
                    Thread.sleep(100);

                    System.out.println("Laser");

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                MultiplyTextAdder multiplyTextAdder = new MultiplyTextAdder(owner);
                multiplyTextAdder.view = textView;
                multiplyTextAdder.params = prams;

                owner.runOnUiThread(multiplyTextAdder);

                if (row == 3) {
                    TextView printTextView = new TextView(MultiplyNumber.instance);
                    printTextView.setTextSize(30);
                    printTextView.setTextColor(Color.rgb(0, 0, 0));

                    RelativeLayout.LayoutParams answerLayoutParams = new RelativeLayout.LayoutParams(
                            colSize, rowSize);

                    printTextView.setText("?");
                    printTextView.setTextSize(40);
                    answerLayoutParams.leftMargin = (col - 1 + 1) * (colSize + 10) + posLeft;
                    answerLayoutParams.topMargin = (row - 1) * (10 + rowSize) + posTop + 50;

                    MultiplyTextAdder answerTextAdder = new MultiplyTextAdder(owner);
                    answerTextAdder.view = printTextView;
                    answerTextAdder.params = answerLayoutParams;

                    owner.runOnUiThread(answerTextAdder);
                }

                ++selected;
            }
        }

        MultiplyEqualAdder multiplyEqualAdder = new MultiplyEqualAdder(owner);

        // The full-width bar, 150 pixels tall, starts 100 pixels below the second row.
        RelativeLayout.LayoutParams equalParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 150);
        equalParams.topMargin = lastTop + 100;
        multiplyEqualAdder.params = equalParams;

        owner.runOnUiThread(multiplyEqualAdder);

        final int BUTTON_BANK = 4;
        // Four square buttons, each a fifth of the display wide. On a 1080-pixel display they are
        // 216 wide, the row of 4*216+39 is centred with 88 pixels on the left, and the left
        // margins come to 88, 314, 540 and 766.
        int buttonWidth = MultiplyNumber.displayWidth / 5;
        int buttonHeight = buttonWidth;

        int buttonPosLeft = 0, buttonPosTop = 0;
        buttonPosTop = lastTop + 100 + 50;
        buttonPosLeft = (MultiplyNumber.displayWidth -
                (BUTTON_BANK * buttonWidth + 39)) / 2;

        int WRONG_ANSWERS = 0;

        do {
            WRONG_ANSWERS = rand.nextInt(3);
        } while (WRONG_ANSWERS == 0);

        rand.nextInt(100);

        int[] b = new int[BUTTON_BANK];

        // The choices are the product and its neighbours; result 12 gives 14, 13, 12, 11, with the
        // product starting at b[2].
        b[0] = result + 3 - 1;
        b[1] = result + 3 - 2;
        b[2] = result + 3 - 3;
        b[3] = 3 + result - 4;

        owner.makeDistinct(b);

        // Each slot is swapped with a randomly picked one of b[0] to b[2], which varies where the
        // product lands.
        for (int l = 0; l <= BUTTON_BANK - 1; l++) {
            int test = rand.nextInt(3);
            int t = b[test];
            b[test] = b[l];
            b[l] = t;
        }

        for (int row = 1; row <= 1; row++) {
            for (int col = 1; col <= 4; col++) {

                RelativeLayout layout2 =
                        MultiplyNumber.instance.findViewById(R.id.gridviewLAY);

                final Button button = new Button(MultiplyNumber.instance);
                button.setBackgroundResource(R.drawable.button);


                button.setText("" + (b[col - 1]));
                button.setGravity(Gravity.CENTER);

                // Products over 99 get text size 20; all others get 30.
                if (result > 99) {
                    button.setTextSize(20);
                } else {
                    button.setTextSize(30);
                }
                button.setTextColor(Color.rgb(0, 0, 0));

                button.setTypeface(null, Typeface.BOLD);

                // Every button's listener gets the true product, so the button whose label equals
                // result is the right answer.
                button.setOnClickListener(
                        new MultiplyAnswerListener(this, result));

                RelativeLayout.LayoutParams prams =
                        new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
                prams.leftMargin = (col - 1) * (buttonWidth + 10) + buttonPosLeft;
                // All four buttons share one top margin: buttonPosTop, which is lastTop+150, plus
                // one button height and 10 pixels.
                prams.topMargin = 10 + buttonHeight + buttonPosTop;

                MultiplyButtonAdder multiplyButtonAdder = new MultiplyButtonAdder(owner);
                multiplyButtonAdder.button = button;
                multiplyButtonAdder.params = prams;

                owner.runOnUiThread(multiplyButtonAdder);

                try {
                    Thread.sleep(50);

                    System.out.println("Laser");

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }


    }

    /**
     * Maps nextInt(17), which gives 0 to 16, onto the drawables icon0 to icon16.
     */
    private int randomIcon() {
        int color = 0;
        Random random = new Random();

        switch (random.nextInt(17)) {
            case 0:
                color = R.drawable.icon0;
                break;
            case 1:
                color = R.drawable.icon1;
                break;
            case 2:
                color = R.drawable.icon2;
                break;
            case 3:
                color = R.drawable.icon3;
                break;
            case 4:
                color = R.drawable.icon4;
                break;
            case 5:
                color = R.drawable.icon5;
                break;
            case 6:
                color = R.drawable.icon6;
                break;
            case 7:
                color = R.drawable.icon7;
                break;
            case 8:
                color = R.drawable.icon8;
                break;
            case 9:
                color = R.drawable.icon9;
                break;
            case 10:
                color = R.drawable.icon10;
                break;
            case 11:
                color = R.drawable.icon11;
                break;
            case 12:
                color = R.drawable.icon12;
                break;
            case 13:
                color = R.drawable.icon13;
                break;
            case 14:
                color = R.drawable.icon14;
                break;
            case 15:
                color = R.drawable.icon15;
                break;
            case 16:
                color = R.drawable.icon16;
                break;
            case 17:
                color = R.drawable.icon17;
                break;
        }

        return color;
    }

    @Override
    public void run() {

        buildLayout();
        // The spoken prompt comes after buildLayout, so it names the factors just chosen.
        if (NumberWords.soundOn) {
            owner.speakIfEnabled("Multiply the number, " + owner.firstNumber + ",  and, " + owner.secondNumber, 2);
        }
    }
}
