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

/**
 * Sleeps between steps and posts views through runOnUiThread, so it is run off the UI thread.
 */
public class WordQuestionBuilder implements Runnable {
  final wordtonumber owner;

  public WordQuestionBuilder(wordtonumber owner) {
    this.owner = owner;
  }

  private void buildQuestion() {
    Display defaultDisplay = wordtonumber.instance.getWindowManager().getDefaultDisplay();
	// questionCounter and questionIndex receive the display width and height. All the layout below
	// reads them that way.
	wordtonumber.questionCounter = defaultDisplay.getWidth();
	wordtonumber.questionIndex = defaultDisplay.getHeight();
	Random r3 = new Random();
	
	int r2=0;

	// nextInt(9) gives 0..8. Retrying on 0 keeps r2 in 1..8.
	while(r2==0){
	r2=r3.nextInt(9);
	}

	// The question shows r2 as a word while the buttons show digits.
	owner.answerText = NumberWords.getWord(r2);
	
	int imagewidth=wordtonumber.questionCounter/2;
	int spacer3= 10;
	
	int right_border_space = 20;
	int imagecolpertow = (wordtonumber.questionCounter-right_border_space)/(imagewidth+spacer3);
	
	if(imagecolpertow>r2){
	imagecolpertow=r2;
	}
	int border_left = wordtonumber.questionCounter-(imagecolpertow*imagewidth+(imagecolpertow*spacer3-1));	
	border_left = border_left/2;
	
	int maxcols = imagecolpertow;
	
	TextView tv1;
	int imgcurrentcount = 0;
	int ytext = 0;
	for (int totrw = 1; totrw <= 1; totrw++) {
		int cols= 0;
		for (cols=1;cols<=maxcols;cols++){
				if(imgcurrentcount<r2){
				 tv1 = new TextView(wordtonumber.instance);
				 tv1.setGravity(Gravity.CENTER);
				 tv1.setText(owner.answerText);
				 tv1.setTextSize(40);
				 tv1.setTextColor(Color.BLACK);
				 tv1.setTypeface(null, Typeface.BOLD);
				 
				      final RelativeLayout.LayoutParams tvparams = new RelativeLayout.LayoutParams(
				    		  wordtonumber.questionCounter, imagewidth);
				      tvparams.leftMargin=(cols-1)*0;
				      // The word spans the full width, 40 px from the top. Buttons then sit at
				      // 40+270+20 = 330.
				      tvparams.topMargin=(totrw-1)*(spacer3+imagewidth)+(0+40);
				      ytext = tvparams.topMargin;
				      try {
							Thread.sleep(100);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
				      AddWordTextTask at1= new AddWordTextTask(owner);
				      at1.textView=tv1;
				      at1.layoutParams=tvparams;
				      owner.runOnUiThread(at1);
					imgcurrentcount++;
			}
		}
	}
	
	ytext=ytext+270;
	
	int answerbuttonwidth;
	int screenwidth = wordtonumber.questionCounter;
	
	answerbuttonwidth=screenwidth/5;
	spacer3= 10;
	// Example: a width of 480 gives 96 px buttons. 4*96+30+9 = 423, so the left border is 28 and
	// buttons start at 28, 134, 240 and 346.
	border_left = (wordtonumber.questionCounter-(4*answerbuttonwidth+3*spacer3+10-1));	
	border_left = border_left/2;
	int anschoicecount=0;
	while(anschoicecount==0){
	// anschoicecount is in 1..3. An odd value makes mult -1.
	anschoicecount=r3.nextInt(4);
	}
	int randomno2 = r3.nextInt(100);
	int mult;
	if(anschoicecount%2==1){
	mult=-1;	
	}
	else{
		mult=1;
	}
	// four consecutive options, one of them the answer
	anschoicecount=anschoicecount*mult;
	// The answer is always among the four. Example: r2=5 with k=3 gives 3,4,5,6. A small r2 can
	// give 0 or negatives.
	int opt1 = r2+anschoicecount-1*mult;
	int opt2 = r2+anschoicecount-2*mult;
	int opt3 = r2+anschoicecount-3*mult;
	int opt4 = r2+anschoicecount-4*mult;
	int[] m=new int[]{opt1, opt2, opt3,opt4};
	
	// The options are passed in their ordered form. The loop below then reorders m in place.
	owner.makeDistinct(m);
	
	for (int i = 0; i <= 3; i++) {
	int l = r3.nextInt(3);
	int t = m[l];
	m[l]=m[i];
	m[i]=t;
	
	}	
	
for (int cols=1;cols<=1;cols++){
	for (int totrw = 1; totrw <= 4; totrw++) {
		RelativeLayout gridviewLAY =  wordtonumber.instance.findViewById(R.id.gridviewLAY);
		Button imageView = new Button(wordtonumber.instance);
		imageView.setBackgroundResource(R.drawable.button);
		imageView.setText(""+m[totrw-1]);
		imageView.setGravity(Gravity.CENTER);
		imageView.setTextSize(35);
		imageView.setTextColor(Color.rgb(0, 0, 0));
		imageView.setTypeface(null, Typeface.BOLD);
		// Each listener holds r2. A button's text must stay the plain number for the comparison to
		// work.
		imageView.setOnClickListener(new WordAnswerClickListener(this, r2));
	      final RelativeLayout.LayoutParams layoutLP = new RelativeLayout.LayoutParams(
	    		  answerbuttonwidth, answerbuttonwidth);
	      layoutLP.leftMargin=(totrw-1)*(answerbuttonwidth+10)+border_left;
	      layoutLP.topMargin=ytext+20;
	      AddWordButtonTask addFVRButtonTask1 = new AddWordButtonTask(owner);
	      addFVRButtonTask1.button=imageView;
		  addFVRButtonTask1.layoutParams=layoutLP;
		  
		  owner.runOnUiThread(addFVRButtonTask1);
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
	  owner.clearAnswers();
	  if (NumberWords.soundOn) {
		  owner.speakIfEnabled("Touch the Correct Answer", 2);
	  }

   }
}
