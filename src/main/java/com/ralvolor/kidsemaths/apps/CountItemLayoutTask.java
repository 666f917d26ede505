/*
 * Builds one counting round. It shows a random number of copies of one random icon in a centred
 * grid, records and speaks the counting prompt, then adds four numeric answer buttons using
 * AnswerTouchListener. Each image carries its position as a tag and speaks it when tapped. All
 * views are posted to the UI thread through CountItemAddImage and CountItemAddButton, with short
 * sleeps between posts.
 */
package com.ralvolor.kidsemaths.apps;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Display;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.clock.NumberWords;

import java.util.Random;

public class CountItemLayoutTask implements Runnable {
	
	final CountItem activity;
		
	public CountItemLayoutTask(CountItem countItem) {
		activity = countItem;
	}

	private void buildBoard() {
		
		Display display = CountItem.instance.getWindowManager().getDefaultDisplay();

        CountItem.displayWidth = display.getWidth();
        CountItem.displayHeight = display.getHeight();
		
		Random r = new Random();
	    int count;
		do {
			// nextInt(5) with zero redrawn gives 1..4 objects, stored in activity.count.
			count = r.nextInt(5);
		} while (count==0);
		
		activity.count = count;
		
		int wQ = CountItem.displayWidth / 6;
		int margin = 10;
		int gh = 0;
		
		int gWidth = (CountItem.displayWidth - margin*2) / (wQ+margin);
		
		// Columns are as many as fit, capped at the object count. On a 600-pixel display wQ is 100
		// and (600 - 20) / 110 = 5 fit, so 3 objects use 3 columns.
		gWidth = gWidth > activity.count ? activity.count : gWidth;
		
		int gridWidth = gWidth * wQ + (margin * gWidth - 1);
		
		// For 3 columns of 100, gridWidth is 300 + 29 = 329 and marginLeft is (600 - 329) / 2 =
		// 135.
		int marginLeft = (CountItem.displayWidth - gridWidth) / 2;
		
		// count / gWidth + 1 always covers the needed rows, for example 3 / 3 + 1 = 2. Cells past
		// activity.count are skipped, so any extra row stays empty.
		int gHeight = (activity.count / gWidth) + 1;
		
		count = 0;
		int imageSet = randomIconResource();
		
		for(int r1=1;r1<=gHeight;r1++){
			for(int c1=1;c1<= gWidth;c1++){						
				
				if(count < activity.count){
					
					ImageView im;
					
						im = new ImageView(CountItem.instance);
						im.setBackgroundResource(imageSet);
						im.setAnimation(activity.rotateSimpleAnimation);
						// Positions are 1-based strings, so tapping the second image passes "2" to
						// speakIfEnabled.
						im.setTag("" + (count+1));
						CountItemImageClickListener c = new CountItemImageClickListener(this);
						im.setOnClickListener(c);
					
					count++;
										
					RelativeLayout.LayoutParams params= new RelativeLayout.LayoutParams(wQ,wQ);
					params.leftMargin = marginLeft + (c1-1) * (wQ + margin);					
					params.topMargin = 30 + activity.maxStars +  (r1-1) * (margin + wQ);
					gh = params.topMargin;
										
					try {
						Thread.sleep(100);
					} catch (InterruptedException e1) {
						e1.printStackTrace();						
					}
																
					CountItemAddImage ai = new CountItemAddImage(activity);
					ai.image = im;
					ai.params = params;
					activity.runOnUiThread(ai);
				}			
			}
		}		
		
		// The prompt is recorded and spoken after the images are posted but before any answer
		// button is built.
		activity.clearAnswers();
		activity.recordAnswer(AudioResources.getCountObjectSound());
		if(NumberWords.soundOn)activity.speakIfEnabled("Count the Objects ", 2);
		
		// Answer space
		
		wQ = CountItem.displayWidth / 5;
		
		gWidth = 4;
		gHeight = 1;
				
		int gWorkWidth = gWidth * wQ + (margin * gWidth - 1);
		
		marginLeft = (CountItem.displayWidth - gWorkWidth) / 2 ;
		
		gh += 50;
		
		int prevNumber = 0;
		
		count = 0;
		
		while(count == 0){
			// count is reused as an offset of 1..3; activity.count still holds the object count.
			count = r.nextInt(4);
		}
		
		r.nextInt(100);
		boolean gap = count %2 == 1;
		
		// Odd offsets shift the choices down, even ones up, so the right count stays among them
		prevNumber = gap ? -count : count;
		
		// With 3 objects, offset 1 gives 3, 4, 5, 6, offset 2 gives 4, 3, 2, 1, and offset 3 gives
		// 1, 2, 3, 4. The real count appears in every case.
		int [] answers = new int[]{
				activity.count + prevNumber + (gap?1:-1),
				activity.count + prevNumber + (gap?2:-2),
				activity.count + prevNumber + (gap?3:-3),
				prevNumber + activity.count + (gap?4:-4)
		};
					
		activity.makeDistinct(answers);

		// Randomize the array		
		for(int ari=0;ari<=3;ari++){			
			// Each position is swapped with a random one of the first three, since nextInt(3)
			// yields 0..2.
			int b = r.nextInt(3);
			int temp = answers[b];
			answers[b] = answers[ari];
			answers[ari] = temp;
		}
				
		// Draw the answer array
		for(int r1=1;r1<= gHeight;r1++){
			for(int c1=1;c1<=gWidth;c1++){						
					RelativeLayout gridviewLAYindcom = CountItem.instance.findViewById(R.id.gridviewLAYindcom);  
						Button button = new Button(CountItem.instance);															
						button.setBackgroundResource(R.drawable.button);
						button.setText("" + answers[c1-1]);
						button.setGravity(Gravity.CENTER);
						button.setTextSize(35);
						button.setTextColor(Color.rgb(0, 0, 0));
						button.setTypeface(null, Typeface.BOLD);

						AnswerTouchListener ai = new AnswerTouchListener(this);
						// Answer buttons respond through a touch listener bound to this task,
						// while the object images use click listeners.
						button.setOnTouchListener(ai);
						
						RelativeLayout.LayoutParams params= new RelativeLayout.LayoutParams(wQ,wQ);
						params.leftMargin = marginLeft + (c1-1) * (wQ + margin);					
						// gh is the last object row's top plus 50, so the buttons begin wQ + 60
						// pixels below that row's top.
						params.topMargin = 10 + wQ + gh;

						CountItemAddButton abt = new CountItemAddButton(activity);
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
	/**
	 * Returns one of the icon drawables at random; nextInt(18) yields 0..17.
	 */
	private int randomIconResource() {
		
		int k = 0;
		
		Random r = new Random();
		
		switch(r.nextInt(18)){
		case 0 : k= R.drawable.icon0; break;
		case 1 : k= R.drawable.icon1; break;
		case 2 : k= R.drawable.icon2; break;
		case 3 : k= R.drawable.icon3; break;
		case 4 : k= R.drawable.icon4; break;
		case 5 : k= R.drawable.icon5; break;
		case 6 : k= R.drawable.icon6; break;
		case 7 : k= R.drawable.icon7; break;
		case 8 : k= R.drawable.icon8; break;
		case 9 : k= R.drawable.icon9; break;
		case 10 : k= R.drawable.icon10; break;
		case 11 : k= R.drawable.icon11; break;
		case 12 : k= R.drawable.icon12; break;
		case 13 : k= R.drawable.icon13; break;
		case 14 : k= R.drawable.icon14; break;
		case 15 : k= R.drawable.icon15; break;
		case 16 : k= R.drawable.icon16; break;
		case 17 : k= R.drawable.icon17; break;
		}
		// Every value of nextInt(18) has a case, so k is always one of the eighteen icon
		// drawables.
		return k;
	}

	@Override
	public void run() {
		buildBoard();
	}
	
}
