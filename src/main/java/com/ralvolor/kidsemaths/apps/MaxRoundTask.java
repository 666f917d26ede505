/*
 * Builds one biggest-number round. It draws four distinct numbers below NumberWords.getRange(),
 * where zero is allowed only when rangeMode is 3. It stores the largest of them as the activity's
 * target and lays the four out as a 2x2 grid of TextView cells below a band of height maxStars.
 * Each cell is added through AddMaxTextTask on the UI thread and carries a MaxClickListener bound
 * to this task. run then clears and queues the answer and, with sound on, speaks the prompt.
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
//*									Maximum Number of Round Task
//*
//**********************************************************************************************************

public class MaxRoundTask implements Runnable {
	final MaxNumber activity;

	public MaxRoundTask(MaxNumber game) {
		activity = game;
	}

	/**
	 * Stores the display width and height for layout and flyStars.
	 */
	private void buildGrid() {
		Display display = MaxNumber.instance.getWindowManager().getDefaultDisplay();
		MaxNumber.displayWidth = display.getWidth();
		MaxNumber.displayHeight = display.getHeight();
		Random r = new Random();

		ClockFaces.resetUniqueFaces();
		
		do {
			// Values lie in 0 to getRange() minus one, and each later draw repeats until it
			// differs from the earlier ones.
			this.activity.value = r.nextInt(NumberWords.getRange()); 
		}
		while (NumberWords.rangeMode != 3 && this.activity.value == 0);

		do 
		{
			this.activity.digit = r.nextInt(NumberWords.getRange());
		}
		while ((this.activity.digit == this.activity.value) || (NumberWords.rangeMode != 3 && this.activity.digit == 0));

		do 
		{
			this.activity.choice = r.nextInt(NumberWords.getRange());
		}
		while (this.activity.choice == this.activity.digit ||
				this.activity.choice == this.activity.value ||
				(NumberWords.rangeMode != 3 && this.activity.choice == 0));
		
		do 
		{
			this.activity.fourthChoice = r.nextInt(NumberWords.getRange());
		}
		while (this.activity.fourthChoice == this.activity.choice ||
				this.activity.fourthChoice == this.activity.digit ||
				this.activity.fourthChoice == this.activity.value ||
				(NumberWords.rangeMode != 3 && this.activity.fourthChoice == 0));


		// target starts at 0 and keeps the largest of the four. Since all four are non-negative,
		// the start never beats the true maximum: 3, 7, 2 and 5 give 7.
		int rnd[]=new int[4];
		this.activity.target = 0;
		{
			rnd[0] = this.activity.value;
			rnd[1] = this.activity.digit;
			rnd[2] = this.activity.choice;
			rnd[3] = this.activity.fourthChoice;
		}
		for(int i=0; i<=3; i++)
		{
			if (this.activity.target < rnd[i])
			{
				this.activity.target = rnd[i];
			}
		}
		
		this.activity.value = rnd[0];
		this.activity.digit = rnd[1];
		this.activity.choice = rnd[2];
		this.activity.fourthChoice = rnd[3];
		
		int xLoc = 0;
		int yLoc = 0;
		int Cols = 2; 
		int Rows = 2;
		// Height leaves room for maxStars plus 290 px. For displayHeight 1280 and maxStars 100,
		// Height is 890 and each cell is 445 high.
		int Height = MaxNumber.displayHeight - this.activity.maxStars -290;
		int Wth = MaxNumber.displayWidth - 30;

		int left = 10;
		TextView tv;
		int heightRec = Height / Rows;
		int widthRec = Wth / Cols;
		int ctr = 0;
		for (int i = 1; i <= Rows; i++) {
			for (int j = 1; j <= Cols; j++) {
				ctr++;
				tv = new TextView(MaxNumber.instance);
				// Text size is always 100 here, whatever the orientation.
				tv.setTextSize(100);
				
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
				tv.setOnClickListener(new MaxClickListener(this)); 
				
				LayoutParams lp = new RelativeLayout.LayoutParams(widthRec, heightRec);
				int leftMrgn = left;
				xLoc = (j - 1) * (widthRec + 10);
				lp.leftMargin = xLoc + leftMrgn;
				yLoc = (i - 1) * (heightRec + 10);
				// Rows start maxStars plus 80 px down. With maxStars 100 and 445-high cells, the
				// top margins are 180 and 635.
				lp.topMargin = this.activity.maxStars + 80 + yLoc;
				
				try {
					// Sleeps 100 ms before each cell is queued, so the cells appear one at a time.
					Thread.sleep(100);
					System.out.println("Laser");
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				AddMaxTextTask taskG2 = new AddMaxTextTask(activity);
				taskG2.textView= tv;
				taskG2.layoutParams =  lp;
				this.activity.runOnUiThread(taskG2);
			}

		}

	}

	@Override
	public void run() {
		buildGrid();
		String aSpch = null;
		this.activity.clearAnswers();
		// The answer is cleared and 10 is recorded whether or not sound is on. No number sound is
		// added here.
		this.activity.recordAnswer(10);
		if (NumberWords.soundOn) {	
			
			// The prompt is spoken with key 2.
			aSpch = "Touch the Biggest Number";
			this.activity.speakIfEnabled(aSpch, 2);
		}

	} // run END

}
