/*
 * Builds one addition question for the AdditionNumber screen on the caller's thread and hands each
 * view to the UI thread through small adder tasks. It picks two addends and lays them out as two
 * rows. Each row holds a blank or plus sign, the number, and that many tappable icon tiles. An
 * equals separator and four answer buttons go below. AdditionNumber.instance, the display statics
 * and the activity's maxStars and pendingCount feed the layout, so they must be ready before run.
 * The listeners created here read state back through this task's activity field.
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

public class AdditionQuestionTask implements Runnable {
	final AdditionNumber activity;

	public AdditionQuestionTask(AdditionNumber activity) {
		this.activity = activity;
	}

	private void buildAdditionQuestion() {
		Display display = AdditionNumber.instance.getWindowManager()
				.getDefaultDisplay();
		AdditionNumber.displayWidth = display.getWidth();
		AdditionNumber.displayHeight = display.getHeight();
		Random rand = new Random();
		// firstNumber is drawn from 0 to 4 with 0 and 1 rejected, so it is 2, 3 or 4.
		do {
			activity.firstNumber = rand.nextInt(5);
		} while (activity.firstNumber == 0 || activity.firstNumber == 1);
		// secondNumber comes from 0 to firstNumber - 1, and zero is rejected unless rangeMode is
		// 3; with firstNumber 2 the only result outside that mode is 1.
		do {
			activity.secondNumber = rand.nextInt(activity.firstNumber);
		} while (activity.secondNumber == 0 && NumberWords.rangeMode != 3);

		int numRows = 2; // default number of rows
		int secondTiles;
		int noTiles;
		int i = 0;
		int tagValue = 0;
		int tempHeight=0;

if(activity.firstNumber > 9){
  secondTiles = 2;
}
  else{
	  // Row two needs a column for the plus sign, one for the number's digits and one per unit:
	  // for secondNumber 2 that is 1 + 2 + 1 = 4 (plus, "2", icon, icon).
	  secondTiles =(""+activity.secondNumber).length() +activity.secondNumber+1;
}
if(activity.firstNumber > 10){
	noTiles = (""+activity.firstNumber).length();
}
else {
	// Row one counts the same way with a blank first column: firstNumber 3 gives 1 + 3 + 1 = 5
	// (blank, "3", three icons).
	noTiles =(""+activity.firstNumber).length() +activity.firstNumber+1;
}
		final int answer = activity.firstNumber + activity.secondNumber;
		int tileHeight = 90;
		int answerTopMargin = 70 + activity.maxStars + activity.pendingCount;
		// Splits the display width less 60 px across the row-one columns, minus a 10 px gap; at
		// 1080 px and 5 columns that is 1020 / 5 - 10 = 194.
		int tileWidth = ((AdditionNumber.displayWidth - 60) / noTiles) - 10;
		// Centres row one: 1080 - (5 * 194 + 49) = 61, halved by integer division to 30, so
		// columns start at 30, 234, 438 and so on.
		int tileXMargin = (AdditionNumber.displayWidth
				- (noTiles * tileWidth + (noTiles * 10 - 1))) / 2;
		int childCount = (noTiles / noTiles) + 1;
		int objectWidth =0;

		// One icon is picked per question, so every tile in both rows shows the same picture.
		int imageResource = pickRandomIcon();
		// the first row uses the tiles of the first number
		int childLimit = noTiles;
		for (int row = 1; row <= numRows; row++) {

			if (row == 2) {
				childLimit = secondTiles;
			} else if (row == 3) {
				childLimit = 1;
			} else if (row == 4) {
				childLimit = 1;

			}
			for (int column = 1; column <= childLimit; column++) {

				// i counts the views placed so far; the limit is the column total of both rows
				// plus two.
				if (i < noTiles + secondTiles + 1 + 1) {
					TextView txtText = new TextView(AdditionNumber.instance);

					if (column == 1) {

						if (row == 1) {
							txtText.setText(" ");
						} else if (row == 2) {
							txtText.setText("+");
							txtText.setTypeface(null, Typeface.BOLD);
						} else if (row == 3||row==4) {
							if(row==4){
								tileHeight = tileHeight + 10;
							}
							txtText.setTypeface(null, Typeface.BOLD);
							txtText.setText("-------------");
							objectWidth = (AdditionNumber.displayWidth/2);
							txtText.setGravity(Gravity.BOTTOM);
txtText.setTextSize(35);
						}

						txtText.setGravity(Gravity.BOTTOM);
						txtText.setTextSize(35);
					} else if (column == 2) {
						txtText.setTypeface(null, Typeface.BOLD);

						if (row == 1) {

							txtText.setText(activity.firstNumber + "");
						} else {
if(activity.firstNumber>=10&&activity.secondNumber<10)
	txtText.setText("0"+activity.secondNumber);
else
						txtText.setText(activity.secondNumber + "");
	}
						txtText.setGravity(Gravity.BOTTOM);
						txtText.setTextSize(35);

					} else if (row == 3) {

						txtText.setTypeface(null, Typeface.BOLD);
						txtText.setText("----------------");
						txtText.setGravity(Gravity.BOTTOM);
						txtText.setTextSize(35);
						tileWidth = tileWidth*(childLimit+3);



					} else if (row == 4) {

						tileHeight = tileHeight + 100;



					} else {
						txtText.setText("");
						txtText.setTextSize(30);
						txtText.setBackgroundResource(imageResource);

						// Tags run on across rows, so for 3 + 2 the top tiles carry 1 to 3 and the
						// bottom ones 4 and 5; tapping a tile speaks its running count.
						txtText.setTag(tagValue + 1 + "");
						tagValue = tagValue + 1;

						txtText.setOnClickListener(new AnswerTagClickListener(this));

					}

					// This size replaces those set in the branches above, so every grid view ends
					// at 40.
					txtText.setTextSize(40);
					txtText.setTextColor(Color.rgb(0, 0, 0));

					RelativeLayout.LayoutParams txtLayoutParams = new RelativeLayout.LayoutParams(
							tileWidth+objectWidth, tileHeight);
					txtLayoutParams.leftMargin = tileXMargin + (column - 1)
							* (tileWidth + 10);
					// maxStars is added on top of answerTopMargin, which already includes it; each
					// row drops by tileHeight plus 10, so row two sits 100 px below row one.
					txtLayoutParams.topMargin = answerTopMargin + activity.maxStars
							+ (row - 1) * (10 + tileHeight);
					// tempHeight keeps the top of the last view placed and anchors the separator
					// and buttons below it.
					tempHeight = txtLayoutParams.topMargin;

					try {
						// Sleeps 100 ms before each post, so the views reach the UI thread one at
						// a time.
						Thread.sleep(100);
						System.out.println("Laser");
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					// The TextView is built on this thread but attached on the UI thread by
					// AddAdditionTextTask.
					AddAdditionTextTask textAdder = new AddAdditionTextTask(activity);
					textAdder.textView = txtText;
					textAdder.layoutParams = txtLayoutParams;
					activity.runOnUiThread(textAdder);

					// for special output rows only
					if (row == 3) {

						TextView txtLabel = new TextView(AdditionNumber.instance);
						txtLabel.setTextSize(30);

						txtLabel.setTextColor(Color.rgb(0, 0, 255));
						RelativeLayout.LayoutParams txtLabelLayoutParams = new RelativeLayout.LayoutParams(
								tileWidth, tileHeight);

						txtLabel.setText("?");
						txtLabel.setTextSize(40);
						txtLabelLayoutParams.leftMargin = tileXMargin + (column - 1 + 1)
								* (tileWidth + 10);
						txtLabelLayoutParams.topMargin = (row - 1) * (10 + tileHeight)
								+ answerTopMargin + 50;

						AddAdditionTextTask labelAdder = new AddAdditionTextTask(activity);
						labelAdder.textView = txtLabel;
						labelAdder.layoutParams = txtLabelLayoutParams;
						activity.runOnUiThread(labelAdder);

					}

					i = i + 1;
				}
			}
		}
		// EQUAL SEP
		AdditionEqualAdder equalAdder = new AdditionEqualAdder(
				activity);
		RelativeLayout.LayoutParams equalSeperator = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, 150);
		// The separator spans the full width, 150 px tall, starting 100 px below the last grid
		// row.
		equalSeperator.topMargin = tempHeight +100;
		equalAdder.params = equalSeperator;
		activity.runOnUiThread(equalAdder);

		int buttonWidth = AdditionNumber.displayWidth / 5;
		// Centres four buttons of a fifth of the width with 39 px of gaps: at 1080 px, (1080 -
		// (864 + 39)) / 2 = 88, so buttons start at 88, 314, 540 and 766.
		int buttonXMargin = (AdditionNumber.displayWidth - (4 * buttonWidth + 39)) / 2;
		// margin for buttons
		int buttonMaxHeight = buttonWidth;

		tempHeight = tempHeight + 100;
		// With j2 equal to 1 the button row lands at this margin plus one button height plus 10.
		int buttonYMargin = tempHeight + 50;
		int btnRows = 1;

		// different numbers for the right answer

		int[] ansArray = new int[4];

		// The choices are answer + 2, answer + 1, the answer and answer - 1; for 3 + 2 that is 7,
		// 6, 5, 4.
		ansArray[0] = 3+answer - 1;
		ansArray[1] = 3+answer - 2;
		ansArray[2] = 3+answer - 3;
		ansArray[3] = 3+answer - 4;
		activity.makeDistinct(ansArray);
		// Shuffle the array to make the right answer at random positions
		for (int j = 0; j <= 3; j++) {

			// Each position j is swapped with one picked from indices 0 to 2.
			int k = rand.nextInt(3);
			int temp = ansArray[k];
			ansArray[k] = ansArray[j];
			ansArray[j] = temp;
		}

		for (int j2 = 1; j2 <= btnRows; j2++) {
			for (int m = 1; m <= 4; m++) {
				RelativeLayout grid = AdditionNumber.instance
						.findViewById(R.id.gridviewLAY);
				final Button btnAns = new Button(AdditionNumber.instance);
				btnAns.setBackgroundResource(R.drawable.button);
				btnAns.setText(ansArray[m - 1] + "");

				btnAns.setGravity(Gravity.CENTER_HORIZONTAL
						| Gravity.CENTER_VERTICAL);

				// Sums above 99 get the smaller text so three digits fit on the button.
				if(answer>99) btnAns.setTextSize(20);
				else btnAns.setTextSize(30);
				btnAns.setTextColor(Color.rgb(0, 0, 0));
				btnAns.setTypeface(null, Typeface.BOLD);

				// The listener keeps the true sum and compares it with the tapped button's label.
				btnAns.setOnClickListener(new AnswerButtonClickListener(this, answer));

				RelativeLayout.LayoutParams txtLayoutParams = new RelativeLayout.LayoutParams(
						buttonWidth, buttonMaxHeight);
				txtLayoutParams.leftMargin = buttonXMargin + (m - 1)
						* (buttonWidth + 10);
				txtLayoutParams.topMargin = buttonYMargin + j2
						* (10 + buttonMaxHeight);

				AddAdditionButtonTask buttonAdder = new AddAdditionButtonTask(
						activity);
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

	/**
	 * Maps a random index to an icon drawable whose id becomes the tile background.
	 */
	private int pickRandomIcon() {
		int imageResource = 0;
		Random rand = new Random();
		int k = rand.nextInt(17);
		switch (k) {
		case 0:
			imageResource = R.drawable.icon0;
			break;
		case 1:
			imageResource = R.drawable.icon1;
			break;
		case 2:
			imageResource = R.drawable.icon2;
			break;
		case 3:
			imageResource = R.drawable.icon3;
			break;
		case 4:
			imageResource = R.drawable.icon4;
			break;
		case 5:
			imageResource = R.drawable.icon5;
			break;
		case 6:
			imageResource = R.drawable.icon6;
			break;
		case 7:
			imageResource = R.drawable.icon7;
			break;
		case 8:
			imageResource = R.drawable.icon8;
			break;
		case 9:
			imageResource = R.drawable.icon9;
			break;
		case 10:
			imageResource = R.drawable.icon10;
			break;
		case 11:
			imageResource = R.drawable.icon11;
			break;
		case 12:
			imageResource = R.drawable.icon12;
			break;
		case 13:
			imageResource = R.drawable.icon13;
			break;
		case 14:
			imageResource = R.drawable.icon14;
			break;
		case 15:
			imageResource = R.drawable.icon15;
			break;
		case 16:
			imageResource = R.drawable.icon16;
			break;
		case 17:
			imageResource = R.drawable.icon17;
			break;
		}
		return imageResource;
	}

	@Override
	public void run() {
		// The prompt is spoken only after all views and buttons have been posted, and only when
		// sound is on.
		buildAdditionQuestion();
		if (NumberWords.soundOn)
			activity.speakIfEnabled("Addition the number, " + activity.firstNumber
								+ ",  and, " + activity.secondNumber, 2);
	}
}
