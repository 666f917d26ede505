/*
 * Builds one subtraction question on the SubtractNumber screen and, with sound on, reads it aloud.
 * Two numbers are drawn: the first is 2 to 4 and the second is below it. The first row holds the
 * first number and that many icon tiles; the second row holds a minus sign, the second number and
 * that many icon tiles. A divider bar and four answer buttons follow, one of them holding the
 * difference. Each view is posted to the UI thread through a small adder runnable, with short
 * sleeps between posts.
 */
package com.ralvolor.kidsemaths.apps;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Display;
import android.view.Gravity;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.clock.NumberWords;

import java.util.Random;

public class SubtractQuestionBuilder implements Runnable {
	
	final SubtractNumber activity;
	public SubtractQuestionBuilder(SubtractNumber activity) {
		this.activity = activity;
	}

	/**
	 * Layout runs first, so firstNumber and secondNumber hold the new question before the prompt
	 * is spoken.
	 */
	public void run() {
		buildQuestion();
		if (NumberWords.soundOn) {
			String op = "Subtract the number, " + activity.firstNumber + ",  and, " + activity.secondNumber;
			activity.speakIfEnabled(op, 2);
		}
	}
	
	private void buildQuestion() {
		Display display = activity.instance.getWindowManager().getDefaultDisplay();
		// The width is stored in activity.displayWidth and the height in activity.displayHeight. All layout
		// arithmetic below reads them that way.
		activity.displayWidth = display.getWidth(); // deprecated
		activity.displayHeight = display.getHeight(); // deprecated
		
	     Random r = new Random();
	     
		// Rejecting 0 and 1 leaves 2, 3 or 4 for firstNumber.
		do{
			activity.firstNumber = r.nextInt(5);
	    }while(activity.firstNumber==0 || activity.firstNumber==1 );
			
		// secondNumber falls in 0 to firstNumber - 1, and 0 is redrawn unless rangeMode is 3; for
		// a first number of 3 the second is 1 or 2.
		do{
			activity.secondNumber = r.nextInt(activity.firstNumber);
		}while((activity.secondNumber==0) && (NumberWords.rangeMode != 3));
				
		  int columnsSecondRow = 0;
		  if(activity.firstNumber>9){
			  columnsSecondRow = 2;
		  }else{
			  // The column count is the digit count plus the value plus one: for secondNumber 2
			  // that is 1 + 2 + 1 = 4, meaning a minus sign, the number and two icons.
			  columnsSecondRow = ("" + activity.secondNumber).length() + activity.secondNumber + 1;
		  }
		  
		  int columnsFirstRow = 0;
		  if(activity.firstNumber >= 9){
				  columnsFirstRow = ("" + activity.firstNumber).length();								  
		  }else{
			  // For firstNumber 3 this gives 5 columns: a blank cell, the number and three icons.
			  columnsFirstRow = ("" + activity.firstNumber).length() + activity.firstNumber + 1;
		  }
						
		// Holds the difference, e.g. 3 - 2 = 1; it becomes the answer that every button is checked
		// against.
		int sum = activity.firstNumber - activity.secondNumber;
		
	    int firstRowsCnt = 2;	    
	    
	    int margin=0;
	    
	    int H_SPACE = 10;
	    // The vertical offset grows with activity.maxStars and activity.pendingCount, pushing the
	    // question further down as those values rise.
	    int V_SPACE = 70 + activity.maxStars + activity.pendingCount;
	    
	    int height = 90;
	    int lastTopMargin = 0;
	    // Tile width splits the screen by the first row's columns: at 720 pixels and 5 columns, w
	    // is 660 / 5 - 10 = 122 and margin_h is (720 - 659) / 2 = 30.
	    int w =  (activity.displayWidth -60)/columnsFirstRow - 10;
	    int margin_h = (activity.displayWidth - (columnsFirstRow * w + (columnsFirstRow * H_SPACE - 1)))/2;
	    
	    int SCALE_LOGO_PIXELS = columnsFirstRow/columnsFirstRow + 1;
  	  
	    int tvId=0;
		 int iconId = randomIconResource();		
		 int tagCounter = 0;
		 int columns = columnsFirstRow;
		// firstRowsCnt is 2, so only the first-number row and the second-number row are built
		// here.
		for (int row = 1; row <= firstRowsCnt; row++) {			
			if (row == 1) {
			
			}
			else  if (row == 2) {
				columns = columnsSecondRow;
			} else if (row == 3) {
				columns = 1;
			} else if (row == 4) {
				columns = 1;
			}
			
			for (int col = 1; col <= columns; col++) {
				if (tvId < columnsFirstRow + columnsSecondRow + 1 + 1) {
					TextView tileView = new TextView(activity.instance);
					
					if (col==1) {
						if (row==1) {
							tileView.setText(" ");
						} else if (row ==2) {
							tileView.setText("-");
							tileView.setTypeface(null, Typeface.BOLD);
						} else if (row==3 || row==4) {
							
							if (row==4) {
								height+=10;
							}
							
							tileView.setTypeface(null, Typeface.BOLD);
							tileView.setText("-------------");
							margin = activity.displayWidth/2;
							tileView.setGravity(Gravity.BOTTOM);
							tileView.setTextSize(35);
						}
						
						tileView.setGravity(Gravity.BOTTOM);
						tileView.setTextSize(35);						
					}else if (col==2) {
						tileView.setTypeface(null, Typeface.BOLD);
						if (row==1) {
							tileView.setText(""+activity.firstNumber);
						} else {
							//second number
							
							if (activity.firstNumber>10 && activity.secondNumber< 10) {
								//adjust spaces
								tileView.setText(" "+activity.secondNumber);
							} else {
								tileView.setText(""+activity.secondNumber);
							}
							
						}
						
						
						tileView.setGravity(Gravity.BOTTOM);
						tileView.setTextSize(35);
					} else if (row == 3) {
						tileView.setTypeface(null, Typeface.BOLD);
						tileView.setText("-------------------------");
						tileView.setGravity(Gravity.BOTTOM);
						tileView.setTextSize(35);
						w = w*(columns + 3);
						
						
					} else if (row == 4) {
						height+=5;
					}else {
							tileView.setText("");
							tileView.setTextSize(35);
							tileView.setTypeface(null, Typeface.BOLD);
							
							// tagCounter climbs 1, 2, 3 along row 1 and counts back down along row
							// 2, so for 3 - 2 the second row's icons are tagged 2 and 1;
							// HintClickListener speaks the tag when an icon is tapped.
							if (row==2) tagCounter--;
							if (row==1) tagCounter++;

							tileView.setTag("" + (tagCounter));
							// Every icon tile of one question uses the same drawable, chosen once
							// by randomIconResource.
							tileView.setBackgroundResource(iconId);
							tileView.setOnClickListener(new HintClickListener(this));
							
					}
					tileView.setTextSize(35);

					tileView.setTextColor(Color.rgb(0, 0, 0)); // grid color


					LayoutParams lp = new LayoutParams(w + margin,
							height);
					lp.leftMargin = ((col - 1) * (w + H_SPACE) + margin_h); // display positions
					// Rows are height + 10 = 100 pixels apart below the shared offset.
					lp.topMargin = (activity.maxStars + V_SPACE + (row - 1) * (height + 10)); // display positions

					// The last tile posted, in row 2, fixes where the divider and buttons go.
					lastTopMargin = lp.topMargin;
					
					
						try {
							// Pauses the calling thread 100 ms before each tile is posted, so
							// tiles are added one after another.
							Thread.sleep(100);
							System.out.println("Laser");
						} catch (InterruptedException ie) {
							ie.printStackTrace();
						} 

						SubtractTextAdder tva = new SubtractTextAdder(activity);
						tva.view = tileView;
						tva.params = lp;
						activity.runOnUiThread(tva);

					if (row == 3) {
						// place some text-field
						
						tileView = new TextView(activity.instance);					
						
						tileView.setTextSize(30);
						tileView.setTextColor(Color.rgb(0, 0, 0));
						LayoutParams param = new LayoutParams(w, height);
						
						tileView.setText("?");
						tileView.setTextSize(40);

						param.leftMargin = ((col - 1 + 1) * (w + H_SPACE) + margin_h); // display positions
						param.topMargin = ((row - 1) * (height + 10) + V_SPACE + 50); // display positions
						
						SubtractTextAdder tva1 = new SubtractTextAdder(activity);
						tva1.view = tileView;
						tva1.params = param;
						activity.runOnUiThread(tva1);
						
						
					}

					tvId++;
				}
			}

		}
		
		// The divider spans the full width, is 150 pixels tall and starts 100 pixels below the
		// last tile row.
		SubtractEqualAdder eqa = new SubtractEqualAdder(activity);
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 150);
		lp.topMargin = lastTopMargin + 100;
		
		
		eqa.params = lp;
		activity.runOnUiThread(eqa);
		// Buttons are a fifth of the width: at 720 pixels each is 144 wide, and margin_h_updated
		// is (720 - 615) / 2 = 52, which centres four buttons with 10-pixel gaps.
		int buttonSize = activity.displayWidth/5;
		int total_topMargin = lastTopMargin + 100 + 50;
		
		
		int margin_h_updated = (activity.displayWidth - ((buttonSize + 10)*4 - 1 ))/2;

		int random = 0;
		do {
			random = r.nextInt(3);			
		}while(random==0);
		int chance = r.nextInt(100);
		
		  // The four choices run from sum + 2 down to sum - 1, so the difference is one of them
		  // before makeDistinct runs; for sum 1 they are 3, 2, 1, 0.
		  int options[] = {((sum+3-1)), (sum+3 - 2), ((sum+3-3)), (3+sum - 4)};
		  
		  activity.makeDistinct(options);
		  	  
		  // Each slot is swapped with one of the first three, picked by nextInt(3), so the
		  // answer's position varies.
		  for (int iCnt=0; iCnt <= 3;iCnt++) {
			  int tmpRand = r.nextInt(3);
			  int temp = options[tmpRand];
			  options[tmpRand] = options[iCnt];
			  options[iCnt] = temp;
		  }

		for (int row = 1; row <= 1; row++) {

				for (int col = 1; col <= 4; col++) {
					RelativeLayout linLayout = activity.instance.findViewById(R.id.gridviewLAY);
					Button b = new Button(activity.instance);
					b.setBackgroundResource(R.drawable.button);
					b.setText("" + options[col-1]);
					b.setGravity(Gravity.CENTER);
					// Three-digit differences get a smaller font so they fit the button.
					if(sum > 99){
						b.setTextSize(20);
					}else{
						b.setTextSize(30);
					}
					
					b.setTextColor(Color.rgb(0, 0, 0));
				    b.setTypeface(null, Typeface.BOLD);
					// Every button receives the same expected answer, and AnswerClickListener
					// compares the tapped label with it.
					b.setOnClickListener(new AnswerClickListener(this,sum));
					LayoutParams bp = new LayoutParams(buttonSize, buttonSize);
					
					bp.leftMargin = ((col - 1) * (buttonSize + 10) + margin_h_updated); // display positions
					// The button row sits buttonSize + 160 below lastTopMargin; at 720 pixels that
					// is 304.
					bp.topMargin = (10 + buttonSize + total_topMargin); // display positions
					
					SubtractButtonAdder ba = new SubtractButtonAdder(activity);
					ba.button = b;
					ba.params = bp;
					activity.runOnUiThread(ba);
					
						try {
							// A 50 ms pause between buttons staggers their appearance.
							Thread.sleep(50);
							System.out.println("Laser");
						} catch (InterruptedException ie) {
							ie.printStackTrace();
						}
					
				}			
		}		
	}
	
	/**
	 * Same 17-way icon pick as in NumberGridBuilder, with nextInt(17) yielding 0 to 16.
	 */
	private int randomIconResource() {
		  Random r = new Random();
		    int drawableResourceId = 0;
		  switch(r.nextInt(17)){
		     
		     case (0):       drawableResourceId = R.drawable.icon0 ;break;
		     case (1):         drawableResourceId = R.drawable.icon1 ;break;
		     case (2):         drawableResourceId = R.drawable.icon2 ;break;
		     case (3):         drawableResourceId = R.drawable.icon3 ;break;
		     case (4):         drawableResourceId = R.drawable.icon4 ;break;
		     case (5):         drawableResourceId = R.drawable.icon5 ;break;
		     case (6): drawableResourceId =	R.drawable.icon6 ;break; 
		     case (7): drawableResourceId =	R.drawable.icon7 ;break; 
		     case (8): drawableResourceId =	R.drawable.icon8 ;break; 
		     case (9): drawableResourceId =	R.drawable.icon9 ;break; 
		     case (10): drawableResourceId = R.drawable.icon10 ;break; 
		     case (11): drawableResourceId = R.drawable.icon11 ;break; 
		     case (12): drawableResourceId = R.drawable.icon12 ;break; 
		     case (13): drawableResourceId = R.drawable.icon13 ;break; 
		     case (14): drawableResourceId = R.drawable.icon14 ;break; 
		     case (15): drawableResourceId = R.drawable.icon15 ;break; 
		     case (16): drawableResourceId = R.drawable.icon16 ;break; 
		     case (17): drawableResourceId = R.drawable.icon17 ;break; 
		  }
		  return drawableResourceId;
	}
}
