/*
 * Builds one word-to-number question. It picks an answer from 1 to 8 and shows its word in a
 * full-width TextView. It then lays out four square digit Buttons in one row and gives each a
 * WordAnswerClickListener that holds the answer. Views are created here but added through
 * AddWordTextTask and AddWordButtonTask posted with runOnUiThread, with short sleeps between
 * posts. run then clears the answers and speaks the prompt when sound is on.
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

public class WordQuestionBuilder implements Runnable {
  final wordtonumber owner;

  public WordQuestionBuilder(wordtonumber owner) {
    this.owner = owner;
  }

  private void buildQuestion() {
    Display defaultDisplay = wordtonumber.instance.getWindowManager().getDefaultDisplay();
	// The display size is stored in static fields. WordAnswerClickListener reads them to size and
	// place the tick.
	wordtonumber.displayWidth = defaultDisplay.getWidth();
	wordtonumber.displayHeight = defaultDisplay.getHeight();
	Random random = new Random();
	
	int answer=0;

	// nextInt(9) gives 0..8. Retrying on 0 keeps answer in 1..8.
	while(answer==0){
	answer=random.nextInt(9);
	}

	// The question shows answer as a word while the buttons show digits.
	owner.answerText = NumberWords.getWord(answer);
	
	int imagewidth=wordtonumber.displayWidth/2;
	int spacer3= 10;
	
	int right_border_space = 20;
	// (W-20)/(W/2+10) is below 2 for any width, so at most one word TextView is added, and none
	// under a width of 60.
	int imagecolpertow = (wordtonumber.displayWidth-right_border_space)/(imagewidth+spacer3);
	
	if(imagecolpertow>answer){
	imagecolpertow=answer;
	}
	int border_left = wordtonumber.displayWidth-(imagecolpertow*imagewidth+(imagecolpertow*spacer3-1));	
	border_left = border_left/2;
	
	int maxcols = imagecolpertow;
	
	TextView tv1;
	int imgcurrentcount = 0;
	int ytext = 0;
	for (int totrw = 1; totrw <= 1; totrw++) {
		int cols= 0;
		for (cols=1;cols<=maxcols;cols++){
				if(imgcurrentcount<answer){
				 tv1 = new TextView(wordtonumber.instance);
				 tv1.setGravity(Gravity.CENTER);
				 tv1.setText(owner.answerText);
				 tv1.setTextSize(40);
				 tv1.setTextColor(Color.BLACK);
				 tv1.setTypeface(null, Typeface.BOLD);
				 
				      final RelativeLayout.LayoutParams tvparams = new RelativeLayout.LayoutParams(
				    		  wordtonumber.displayWidth, imagewidth);
				      // (cols-1)*0 is always 0, so the full-width word starts at the left edge and
				      // Gravity.CENTER centres it.
				      tvparams.leftMargin=(cols-1)*0;
				      tvparams.topMargin=(totrw-1)*(spacer3+imagewidth)+(0+40);
				      ytext = tvparams.topMargin;
				      try {
							Thread.sleep(100);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
				      AddWordTextTask textAdder= new AddWordTextTask(owner);
				      textAdder.textView=tv1;
				      textAdder.layoutParams=tvparams;
				      owner.runOnUiThread(textAdder);
					imgcurrentcount++;
			}
		}
	}
	
	// The word starts 40 px down, so ytext becomes 310 and the buttons sit at a top margin of 330.
	ytext=ytext+270;
	
	int answerbuttonwidth;
	int screenwidth = wordtonumber.displayWidth;
	
	answerbuttonwidth=screenwidth/5;
	spacer3= 10;
	// Example: width 480 gives square buttons of 96 px and a left border of (480-423)/2 = 28. The
	// buttons then start at 28, 134, 240 and 346.
	border_left = (wordtonumber.displayWidth-(4*answerbuttonwidth+3*spacer3+10-1));	
	border_left = border_left/2;
	int anschoicecount=0;
	while(anschoicecount==0){
	// nextInt(4) gives 0..3, and the retry leaves k from 1 to 3. An even k counts down, so
	// answer=5 with k=2 gives 6,5,4,3.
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
	// The answer is always among the four. Example: answer=5 with k=3 gives 3,4,5,6. A small answer can
	// give 0 or negatives.
	int opt1 = answer+anschoicecount-1*mult;
	int opt2 = answer+anschoicecount-2*mult;
	int opt3 = answer+anschoicecount-3*mult;
	int opt4 = answer+anschoicecount-4*mult;
	int[] m=new int[]{opt1, opt2, opt3,opt4};
	
	owner.makeDistinct(m);
	
	// Four swaps, each with a random slot from 0 to 2. Slot 3 moves only when i is 3.
	for (int i = 0; i <= 3; i++) {
	int l = random.nextInt(3);
	int t = m[l];
	m[l]=m[i];
	m[i]=t;
	
	}	
	
for (int cols=1;cols<=1;cols++){
	// The outer loop runs once, so the four buttons share one row. totrw picks both the option and
	// the horizontal slot.
	for (int totrw = 1; totrw <= 4; totrw++) {
		RelativeLayout gridviewLAY =  wordtonumber.instance.findViewById(R.id.gridviewLAY);
		Button choice = new Button(wordtonumber.instance);
		choice.setBackgroundResource(R.drawable.button);
		// This text is what the listener compares with the answer. Changing its format would break
		// that match.
		choice.setText(""+m[totrw-1]);
		choice.setGravity(Gravity.CENTER);
		choice.setTextSize(35);
		choice.setTextColor(Color.rgb(0, 0, 0));
		choice.setTypeface(null, Typeface.BOLD);
		// Each listener holds answer. A button's text must stay the plain number for the comparison to
		// work.
		choice.setOnClickListener(new WordAnswerClickListener(this, answer));
	      final RelativeLayout.LayoutParams layoutLP = new RelativeLayout.LayoutParams(
	    		  answerbuttonwidth, answerbuttonwidth);
	      layoutLP.leftMargin=(totrw-1)*(answerbuttonwidth+10)+border_left;
	      layoutLP.topMargin=ytext+20;
	      AddWordButtonTask choiceAdder = new AddWordButtonTask(owner);
	      choiceAdder.button=choice;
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
	  // The question is laid out first, then the answers are cleared and the prompt is spoken with
	  // code 2.
	  owner.clearAnswers();
	  if (NumberWords.soundOn) {
		  owner.speakIfEnabled("Touch the Correct Answer", 2);
	  }

   }
}
