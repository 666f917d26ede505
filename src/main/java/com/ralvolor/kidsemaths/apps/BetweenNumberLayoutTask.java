/*
 * Builds one between-number round. It picks a target, shows the target, a blank and target + 2 in
 * one row, then adds four answer buttons bound to BetweenNumberClickListener. Every view is posted
 * to the UI thread through the BetweenNumberAdd tasks, with short sleeps in between. run then
 * records the prompt sound and, when sound is on, speaks the two bounds.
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

public class BetweenNumberLayoutTask implements Runnable {
	
	/**
	 * Shared with the click listeners. The target goes into number and the blank cell into
	 * questionView.
	 */
	final BetweenNumber activity;
		
	public BetweenNumberLayoutTask(BetweenNumber betweenNumber) {
		activity = betweenNumber;
	}

	private void buildBoard() {
		
		Display display = BetweenNumber.instance.getWindowManager().getDefaultDisplay();

        BetweenNumber.displayWidth = display.getWidth();
        BetweenNumber.displayHeight = display.getHeight();
		
		Random r = new Random();
	    int gap;
		
		do {
			// Zero is redrawn, so the target is 1..9.
			gap = r.nextInt(10);
		} while (gap==0);
		
		activity.number = gap;
		
		int gh = 0;
		int wQ = BetweenNumber.displayWidth / 5;
		int margin = 10;
		
		int margin3 = 10;
		
		int gWidth = 3;
		int gHeight = 2;
		
		int canvasWidth = (BetweenNumber.displayWidth - margin3*2) / (wQ+margin);
		// With three cells on a 1000-pixel display, gridWidth is 3*200 + 29 = 629 and marginLeft
		// is (1000 - 629) / 2 = 185.
		int gridWidth = gWidth * wQ + (margin * gWidth - 1);
		
		int marginLeft = (BetweenNumber.displayWidth - gridWidth) / 2;
		
		int count = 0;
		
		for(int r1=1;r1<=gHeight;r1++){
			for(int c1=1;c1<= gWidth;c1++){						
				
				// Only the first three cells pass this check, so just one row is drawn.
				if(count < gWidth){
					TextView t = new TextView(BetweenNumber.instance);
					t.setTypeface(null, Typeface.BOLD);
					// Among columns 1..3 only c1 = 2 leaves remainder 2, so the middle cell is the
					// blank. The outer cells show gap and gap + 2, for example 4 __ 6.
					if((c1 % 4) == 2){
						t.setText("__");
						activity.questionView =  t;
					}else{
						t.setText("" + (gap+c1-1));
					}
					
					
					count++;
					t.setTypeface(null, Typeface.BOLD);
					
					int fontSize = 40;
					t.setTextSize(fontSize);
					
					t.setTextColor(Color.rgb(0, 0, 0));
					
					RelativeLayout.LayoutParams params= new RelativeLayout.LayoutParams(wQ,wQ);
					params.leftMargin = marginLeft + (c1-1) * (wQ + margin);					
					// The question row starts 30 pixels plus maxStars from the top.
					params.topMargin = 30 + activity.maxStars +  (r1-1) * (margin + wQ);
			
					gh = params.topMargin;
																										
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();						
					}							

					BetweenNumberAddText a = new BetweenNumberAddText(activity);
					a.textView = t;
					a.params = params;
					activity.runOnUiThread(a);					
					
				}			
			}
		}
		
		wQ = BetweenNumber.displayWidth / 5;
		
		// Answer space
		
		gWidth = 4;
		gHeight = 1;
						
		int gWorkWidth = gWidth * wQ + (margin * gWidth - 1);
		
		marginLeft = (BetweenNumber.displayWidth - gWorkWidth) / 2 ;
		
		gh += 50;
		
		int step = 0;
		
		while(step == 0){
			step = r.nextInt(3);
		}
		
		r.nextInt(100);

		// The choices are gap + 2, gap + 1, gap and gap - 1, so the correct gap + 1 is always
		// present. Target 4 gives 6, 5, 4, 3.
		int [] answers = new int[]{
				gap + 3 - 1,
				gap + 3 - 2,
				gap + 3 - 3,
				3 + gap - 4
		};
					
		activity.makeDistinct(answers);

		// Randomize the array		
		for(int ari=0;ari<=3;ari++){			
			// Every position trades places with a random one of the first three.
			int b = r.nextInt(3);
			int temp = answers[b];
			answers[b] = answers[ari];
			answers[ari] = temp;
		}
				
		// Draw the answer array
		for(int r1=1;r1<= gHeight;r1++){
			for(int c1=1;c1<=gWidth;c1++){						
					RelativeLayout gridviewLAYindcom = BetweenNumber.instance.findViewById(R.id.gridviewLAYindcom);  
						Button button = new Button(BetweenNumber.instance);															
						button.setBackgroundResource(R.drawable.button);
						button.setText("" + answers[c1-1]);
						button.setGravity(Gravity.CENTER_HORIZONTAL);
						button.setTextSize(35);
						button.setTextColor(Color.rgb(0, 0, 0));
						button.setTypeface(null, Typeface.BOLD);

						BetweenNumberClickListener c = new BetweenNumberClickListener(this);
						
						button.setOnClickListener(c);
						
						RelativeLayout.LayoutParams params= new RelativeLayout.LayoutParams(wQ,wQ);
						params.leftMargin = marginLeft + (c1-1) * (wQ + margin);					
						// gh already includes 50, so the buttons begin wQ + 60 pixels below the
						// question row's top.
						params.topMargin = 10 + wQ + gh;

						BetweenNumberAddButton abt = new BetweenNumberAddButton(activity);
						abt.button = button;
						abt.params = params;
						
						activity.runOnUiThread(abt);
						
						try {
							Thread.sleep(50);							
						} catch (InterruptedException b) {
							b.printStackTrace();						
						}													
			}
		}
	}
	
	@Override
	public void run() {
		buildBoard();
		activity.clearAnswers();
		activity.recordAnswer(AudioResources.getPreviousNumberSound());
		if(NumberWords.soundOn){
			// The spoken bounds match the two outer cells, so the expected tap is number + 1.
			activity.speakIfEnabled("Touch the Number, between, " + activity.number  + " and, " + (activity.number + 2), 2);
		}
	}
	
}
