/*
 * Builds one number-to-word question and hands each new view to the UI thread through
 * AddNumberTextTask. It picks an answer from 1 to 8 and shows it as a large digit. It then stacks
 * four CheckBoxes labelled with the words for four consecutive numbers, one of them the answer,
 * and gives each a NumberAnswerTouchListener that holds the answer. The Thread.sleep calls between
 * posts would stall the UI if run were called on the UI thread.
 */
package com.ralvolor.kidsemaths.apps;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Display;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.clock.NumberWords;

import java.util.Random;

public class NumberQuestionBuilder implements Runnable {
  final numbertoword owner;

  public NumberQuestionBuilder(numbertoword owner) {
    this.owner = owner;
  }

  private void buildQuestion() {
    Display defaultDisplay = numbertoword.instance.getWindowManager().getDefaultDisplay();
	// The screen size is stored in static fields. NumberAnswerTouchListener reads them later to
	// size and place the tick image.
	numbertoword.screenWidth = defaultDisplay.getWidth();
	numbertoword.screenHeight = defaultDisplay.getHeight();
	Random random = new Random();
	
	int answer=0;

	// nextInt(9) gives 0..8. Retrying on 0 keeps the answer in 1..8.
	while(answer==0){
	answer=random.nextInt(9);
	}
	
	
	int imagewidth=numbertoword.screenWidth/2;
	int spacer3= 10;
	
	int right_border_space = 20;
	// Example: a width of 480 gives imagewidth 240 and (480-20)/250 = 1 column. The count is then
	// capped at answer, which is at least 1.
	int imagecolpertow = (numbertoword.screenWidth-right_border_space)/(imagewidth+spacer3);
	
	if(imagecolpertow>answer){
	imagecolpertow=answer;
	}
	// Centres the columns. Example: width 480 with one column gives 480-(240+9)=231, halved to
	// 115.
	int border_left = numbertoword.screenWidth-(imagecolpertow*imagewidth+(imagecolpertow*spacer3-1));	
	border_left = border_left/2;
	
	int maxcols = imagecolpertow;
	
	
	TextView tv1;
	int imgcurrentcount = 0;
	int ytext = 0;
	// (W-20)/(W/2+10) is below 2 for any width, so maxcols is at most 1. The loops therefore add
	// one digit TextView, or none when the width is under 60.
	for (int totrw = 1; totrw <= 1; totrw++) {
		int cols= 0;
		for (cols=1;cols<=maxcols;cols++){
				if(imgcurrentcount<answer){
				 tv1 = new TextView(numbertoword.instance);
				 tv1.setGravity(Gravity.CENTER);
				 tv1.setText(answer+"");
				 tv1.setTextSize(45);
				 tv1.setTextColor(Color.BLACK);
				 tv1.setTypeface(null, Typeface.BOLD);
				 
				      final RelativeLayout.LayoutParams tvparams = new RelativeLayout.LayoutParams(
				    		  imagewidth, imagewidth);
				      tvparams.leftMargin=(cols-1)*(imagewidth+spacer3)+border_left;
				      // The digit sits 30 px from the top. ytext records that offset so the
				      // choices can be placed below it.
				      tvparams.topMargin=(totrw-1)*(spacer3+imagewidth)+30;
				      ytext=tvparams.topMargin;
				      try {
							Thread.sleep(100);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
				      AddNumberTextTask textAdder= new AddNumberTextTask(owner);
				      textAdder.textView=tv1;
				      textAdder.layoutParams=tvparams;
				      owner.runOnUiThread(textAdder);
					imgcurrentcount++;
			}
		}
	}
	
	// Example: ytext goes from 30 to 190, so the four choices get top margins of 280, 370, 460 and
	// 550.
	ytext=ytext+160;
	
	int answerbuttonwidth;
	int screenwidth = numbertoword.screenWidth;
	
	answerbuttonwidth=screenwidth/5;
	spacer3= 10;
	// Example: width 480 gives a button width of 96 and (480-423)/2 = 28. Each CheckBox then
	// starts 28 px in, because cols is always 1.
	border_left = (numbertoword.screenWidth-(4*answerbuttonwidth+3*spacer3+10-1));	
	border_left = border_left/2;
	int anschoicecount=0;
	// nextInt(4) gives 0..3, so retrying on 0 gives an offset k from 1 to 3. An odd k counts the
	// options upward and an even k counts them downward.
	while(anschoicecount==0){
	anschoicecount=random.nextInt(4);
	}
	int mult;
	if(anschoicecount%2==1){
	mult=-1;	
	}
	else{
		mult=1;
	}
	// four consecutive options, one of them the answer
	anschoicecount=anschoicecount*mult;
	// The answer is always one of the four. Example: answer=5 with k=2 gives 6,5,4,3, and with k=1
	// gives 5,6,7,8. A small answer can give 0 or negatives: answer=1 with k=2 gives 2,1,0,-1.
	int opt1 = answer+anschoicecount-1*mult;
	int opt2 = answer+anschoicecount-2*mult;
	int opt3 = answer+anschoicecount-3*mult;
	int opt4 = answer+anschoicecount-4*mult;
	int[] m=new int[]{opt1, opt2, opt3,opt4};
	
	
	owner.makeDistinct(m);
	
	// Mixes the order with four swaps. Each slot i trades with a random slot from 0 to 2, so slot
	// 3 moves only on the pass where i is 3.
	for (int i = 0; i <= 3; i++) {
	int l = random.nextInt(3);
	int t = m[l];
	m[l]=m[i];
	m[i]=t;
	
	}	
	
for (int totrw = 1; totrw <= 4; totrw++) {
	for (int cols=1;cols<=1;cols++){
		RelativeLayout gridviewLAY =  numbertoword.instance.findViewById(R.id.gridviewLAY);
		CheckBox choice = new CheckBox(numbertoword.instance);
		choice.setTextColor(Color.BLACK);
		choice.setText(""+NumberWords.getWord(m[totrw-1]));
		choice.setGravity(Gravity.CENTER_VERTICAL);
		// The tag keeps the number as text. The listener compares the tag, not the word shown,
		// with answer.
		choice.setTag(m[totrw-1]+"");
		
		choice.setTextSize(30);
		choice.setTypeface(null, Typeface.BOLD);
		
		// The builder and the answer go to the listener, which reaches the owner through
		// builder.owner.
		choice.setOnTouchListener(new NumberAnswerTouchListener(this, answer));
	      final RelativeLayout.LayoutParams layoutLP = new RelativeLayout.LayoutParams(
	    		  numbertoword.screenWidth, 80);
	      layoutLP.leftMargin=(cols-1)*(answerbuttonwidth+10)+border_left;
	      layoutLP.topMargin=totrw*(80+10)+ytext;
	      AddNumberTextTask choiceAdder = new AddNumberTextTask(owner);
	      choiceAdder.textView=choice;
		  choiceAdder.layoutParams=layoutLP;
		  
		  owner.runOnUiThread(choiceAdder);
	      try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
	  }   
	
	}
	
}
  
  
  @Override
   public void run() {
	  buildQuestion();
	  // The question is laid out before the answers are cleared and the prompt is spoken. Code 2
	  // is passed, the same code used for a wrong answer.
	  owner.clearAnswers();
	  if (NumberWords.soundOn) {
		  owner.speakIfEnabled("Touch the Correct Answer", 2);
	  }

   }
}
