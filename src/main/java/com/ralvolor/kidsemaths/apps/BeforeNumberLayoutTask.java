/*
 * Builds one before-number round. It picks a target, lays out a question row with a blank cell
 * followed by the target, and adds four answer buttons below it, each bound to a
 * BeforeNumberClickListener. Views are created here but attached by posting AddTextTask and
 * AddButtonTask through runOnUiThread, with short sleeps between posts. run then records the
 * prompt sound and speaks it when sound is on.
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

public class BeforeNumberLayoutTask implements Runnable {

	/**
	 * Shared with each click listener made here. buildBoard stores the target in number and the
	 * blank cell in questionView.
	 */
	final BeforeNumber activity;

    public BeforeNumberLayoutTask(BeforeNumber b) {
    	activity = b;
	}

	private void buildBoard() {

		Display display = BeforeNumber.instance.getWindowManager().getDefaultDisplay();

		BeforeNumber.displayWidth = display.getWidth();
		BeforeNumber.displayHeight = display.getHeight();

		Random r = new Random();
	    int gap;
		
		do {
			// nextInt(10) gives 0..9 and zero is drawn again, so the target is 1..9.
			gap = r.nextInt(10);
		} while (gap==0);
		
		activity.number = gap;
		
		int wQ = BeforeNumber.displayWidth / 5;
		int margin = 10;
		
		int margin3 = 10;
		
		int gWidth = 2;
		int gHeight = 2;
		
		int canvasWidth = (BeforeNumber.displayWidth - margin3*2) / (wQ+margin);
		// On a 1000-pixel display wQ is 200, gridWidth is 2*200 + 19 = 419 and marginLeft is (1000
		// - 419) / 2 = 290.
		int gridWidth = gWidth * wQ + (margin * gWidth - 1);
		
		int marginLeft = (BeforeNumber.displayWidth - gridWidth) / 2;
		
		int gh = 0;
		int count = 0;
		boolean qDrawn = false;
		
		for(int r1=1;r1<=gHeight;r1++){
			for(int c1=1;c1<= gWidth;c1++){						
				
				// count stops after gWidth cells, so only the first row is drawn: the blank first,
				// then the target.
				if(count < gWidth){
					TextView t = new TextView(BeforeNumber.instance);
					if(!qDrawn){
						activity.questionView  = t;
						qDrawn = true;
						t.setText("___");
					}else{
						t.setText(" " + gap);
					}
					t.setTypeface(null, Typeface.BOLD);
					count++;
					
					int fontSize = 40;
					t.setTextSize(fontSize);
					
					t.setTextColor(Color.rgb(0, 0, 0));
					
					RelativeLayout.LayoutParams params= new RelativeLayout.LayoutParams(wQ,wQ);
					params.leftMargin = marginLeft + (c1-1) * (wQ + margin);					
					params.topMargin = 10 + activity.maxStars +  (r1-1) * (margin + wQ);
			
					gh = params.topMargin;
																										
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();						
					}							

					AddTextTask a = new AddTextTask(activity);
					a.text = t;
					a.params = params;
					activity.runOnUiThread(a);					
					
				}			
			}
		}
		
		wQ = BeforeNumber.displayWidth / 5;
		
		// Answer space
		
		gWidth = 4;
		gHeight = 1;
						
		int gWorkWidth = gWidth * wQ + (margin * gWidth - 1);
		
		marginLeft = (BeforeNumber.displayWidth - gWorkWidth) / 2 ;
		
		gh += 50;
		
		int prevNumber = 0;
		
		int step = 0;
		
		while(step == 0){
			step = r.nextInt(3);
		}
		
		r.nextInt(100);
		// step is 1 or 2. With target 5, step 1 gives 4, 3, 2, 1 and step 2 gives 6, 5, 4, 3. Both
		// sets contain the correct answer 4.
		prevNumber = step * 1;

		int [] answers = new int[]{
				gap + prevNumber - 1,
				
				gap + prevNumber - 2,
				
				gap + prevNumber - 3,
				
				prevNumber + gap - 4
		};
					
		activity.makeDistinct(answers);

		// Randomize the array		
		for(int ari=0;ari<=3;ari++){			
			// Each position is swapped with one of the first three, since nextInt(3) yields 0..2.
			int b = r.nextInt(3);
			int temp = answers[b];
			answers[b] = answers[ari];
			answers[ari] = temp;
		}
				
		// Draw the answer array
		for(int r1=1;r1<= gHeight;r1++){
			for(int c1=1;c1<=gWidth;c1++){						

					RelativeLayout gridviewLAYindcom = BeforeNumber.instance.findViewById(R.id.gridviewLAYindcom);  
						Button button = new Button(BeforeNumber.instance);															
						button.setBackgroundResource(R.drawable.button);
						button.setText("" + answers[c1-1]);
						button.setGravity(Gravity.CENTER);
						button.setTextSize(35);
						button.setTextColor(Color.rgb(0, 0, 0));
						button.setTypeface(null, Typeface.BOLD);

						BeforeNumberClickListener c = new BeforeNumberClickListener(this);
						
						button.setOnClickListener(c);
						
						RelativeLayout.LayoutParams params= new RelativeLayout.LayoutParams(wQ,wQ);
						params.leftMargin = marginLeft + (c1-1) * (wQ + margin);					
						// gh is the question row's top plus 50, so buttons begin wQ + 60 pixels
						// below that top, which is 60 pixels under the question cells.
						params.topMargin = 10 + wQ + gh;

						AddButtonTask abt = new AddButtonTask(activity);
						abt.button = button;
						abt.params = params;
						
						activity.runOnUiThread(abt);
						
						try {
							Thread.sleep(50);
							System.out.println("Laser");
						} catch (InterruptedException b) {
							b.printStackTrace();						
						}													
			}
		}
	}
	
	@Override
	public void run() {
		buildBoard();
		// The prompt comes after buildBoard so that activity.number already holds this round's
		// target.
		activity.clearAnswers();
		activity.recordAnswer(AudioResources.getPrevNumberSound());
		if(NumberWords.soundOn)activity.speakIfEnabled("Touch the Number, before, " + activity.number, 2);
	}
	
}
