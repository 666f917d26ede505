/*
 * Builds one Identify round. It picks four distinct numbers from 0 to 9, where zero is allowed
 * only when NumberWords.rangeMode is 3. It lays them out as a 2x2 grid of TextView cells, each
 * added through AddIdentifyTextTask on the UI thread. It then picks one of the four as the
 * activity's target and queues and speaks a prompt to touch it. Each cell carries an
 * IdentifyClickListener bound to this task, which judges clicks against target. run calls
 * buildGrid before it chooses target, because target is copied from the fields that buildGrid
 * fills.
 */
package com.ralvolor.kidsemaths.apps;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Display;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.ralvolor.kidsemaths.clock.ClockFaces;
import com.ralvolor.kidsemaths.clock.NumberWords;

import java.util.Random;

//**********************************************************************************************************
//*									Identify Number Round Task
//*
//**********************************************************************************************************

public class IdentifyRoundTask implements Runnable {
	final IdentifyNumber activity;

	public IdentifyRoundTask(IdentifyNumber game) {
		activity = game;
	}

	/**
	 * Stores the display width and height. The click listener later
	 * passes these to flyStars.
	 */
	private void buildGrid() {
		Display display = IdentifyNumber.instance.getWindowManager().getDefaultDisplay();
		IdentifyNumber.displayWidth = display.getWidth();
		IdentifyNumber.displayHeight = display.getHeight();
		Random r = new Random();

		// Resets the face set before the four pickFaceLayout calls below.
		ClockFaces.resetUniqueFaces();
		
		// Each loop redraws until its number is new and allowed. With zero excluded there are nine
		// candidates and at most three are taken, so every loop ends.
		do {
			this.activity.value = r.nextInt(10); 
		}
		while (NumberWords.rangeMode != 3 && this.activity.value == 0);

		do 
		{
			this.activity.digit = r.nextInt(10);
		}
		while ((this.activity.digit == this.activity.value) || (NumberWords.rangeMode != 3 && this.activity.digit == 0));

		do 
		{
			this.activity.choice = r.nextInt(10);
		}
		while (this.activity.choice == this.activity.digit ||
				this.activity.choice == this.activity.value ||
				(NumberWords.rangeMode != 3 && this.activity.choice == 0));
		
		do 
		{
			this.activity.fourthChoice = r.nextInt(10);
		}
		while (this.activity.fourthChoice == this.activity.choice ||
				this.activity.fourthChoice == this.activity.digit ||
				this.activity.fourthChoice == this.activity.value ||
				(NumberWords.rangeMode != 3 && this.activity.fourthChoice == 0));

		int xLoc = 0;
		int yLoc = 0;
		int Cols = 2; 
		int Rows = 2;
		// Cells fill the display less 210 px of height and 30 px of width. On an 800x1280 display,
		// Height 1070 and Wth 770 give 385x535 cells.
		int Height = IdentifyNumber.displayHeight - 210;
		int Wth = IdentifyNumber.displayWidth - 30;

		int top = 10;
		int left = 10;
		TextView tv;
		int heightRec = Height / Rows;
		int widthRec = Wth / Cols;
		int ctr = 0;
		// ctr runs 1 to 4 in row order, so value sits top-left, digit top-right, choice
		// bottom-left and fourthChoice bottom-right.
		for (int i = 1; i <= Rows; i++) {
			for (int j = 1; j <= Cols; j++) {
				ctr++;
				tv = new TextView(IdentifyNumber.instance);
				// Text size is 25 when getOrientation returns 2, and 100 otherwise.
				if (this.activity.getOrientation() == 2) {
					tv.setTextSize(25);
				} else {
					tv.setTextSize(100);
				}
				if (ctr == 1) {
					tv.setText(this.activity.value + "");
					tv.setBackgroundResource(ClockFaces.pickFaceLayout());
				}
				if (ctr == 2) {
					tv.setText(this.activity.digit + "");
					tv.setBackgroundResource(ClockFaces.pickFaceLayout());
				}
				if (ctr == 3) {
					tv.setText(this.activity.choice + "");
					tv.setBackgroundResource(ClockFaces.pickFaceLayout());
				}
				if (ctr == 4) {
					tv.setText(this.activity.fourthChoice + "");
					tv.setBackgroundResource(ClockFaces.pickFaceLayout());
				}
				tv.setTextColor(Color.BLACK);
				tv.setTypeface(null, Typeface.BOLD);
				tv.setGravity(Gravity.CENTER);
				tv.setOnClickListener(new IdentifyClickListener(this)); 
				LayoutParams lp = new RelativeLayout.LayoutParams(widthRec, heightRec);
				int leftMrgn = left;
				// Cells are spaced by their size plus 10 px and offset 10 px. With 385x535 cells,
				// the left margins are 10 and 405 and the top margins are 10 and 555.
				xLoc = (j - 1) * (widthRec + 10);
				lp.leftMargin = xLoc + leftMrgn;
				int topMrgn = top;
				yLoc = (i - 1) * (heightRec + 10);
				lp.topMargin = yLoc + topMrgn;
				try {
					// Sleeps 150 ms before each cell is queued, so the cells appear one at a time.
					Thread.sleep(150);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				AddIdentifyTextTask taskG2 = new AddIdentifyTextTask(activity);
				taskG2.textView= tv;
				taskG2.layoutParams =  lp;
				this.activity.runOnUiThread(taskG2);
			}

		}

	}

	@Override
	public void run() {
		buildGrid();
		Random rn = new Random();
		// loc is 1 to 4, so the target is taken from value, digit, choice or fourthChoice.
		int loc = rn.nextInt(4) + 1;
		
		if (loc == 1) {
			this.activity.target = this.activity.value;
		} else if (loc == 2) {
			this.activity.target = this.activity.digit;
		} else if (loc == 3) {
			this.activity.target = this.activity.choice;
		} else if (loc == 4) {
			this.activity.target = this.activity.fourthChoice;
		} 
		String aSpch = null;
		// The touch sound and then the target's number sound are queued whether or not sound is
		// on. Only the spoken prompt depends on soundOn.
		int spchKey = AudioResources.getNumberSound(this.activity.target);
		this.activity.clearAnswers();
		this.activity.recordAnswer(AudioResources.getTouchSound());
		this.activity.recordAnswer(spchKey);
		if (NumberWords.soundOn) {
			aSpch = "Touch the Number, " + this.activity.target;
			this.activity.speakIfEnabled(aSpch, 2);
		}

	} // run END

}
