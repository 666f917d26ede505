package com.ralvolor.kidsemaths.apps;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.clock.NumberWords;

/**
 * Touch handler for one answer CheckBox. A touch counts as right only when the box's tag equals
 * correctAnswer as text.
 */
class NumberAnswerTouchListener implements View.OnTouchListener {

  final NumberQuestionBuilder builder;

  NumberAnswerTouchListener(NumberQuestionBuilder builder, int correctValue) {
	this.builder = builder;
	this.correctAnswer = correctValue;  
  }

      private final int correctAnswer;

      @Override
      public boolean onTouch (View v, MotionEvent event) {
        boolean oT=false;
        // Only the touch down is judged; the rest of the tap goes to the CheckBox, so a right box
        // ends checked and a wrong one is not judged again.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return oT;
        }

          CheckBox b = (CheckBox) v;
          String responseValue = b.getTag().toString();
          boolean result = false;
          // processing is tested and set under syncLock, so only one touch is handled at a time.
          // A touch arriving while busy is ignored and returns false.
          synchronized (numbertoword.syncLock) {
            if (builder.owner.processing) {
            	return oT;
            }
            	builder.owner.processing = true;
          }
          // answered stays true after the first correct answer. Later touches only uncheck the box.
          if (builder.owner.answered == false) //only accept first valid response
          {

              if (responseValue.equals("" + correctAnswer)) {

                  //show tick image
            	  int imagewidth = numbertoword.screenWidth/5;
            	  builder.owner.onCorrectAnswer();
            	  b.setAnimation(builder.owner.scaleAnimation);
	    		  numbertoword.restartPending=true;
                 builder.owner.answered=true; //lock the option so that only the first touched gets used
                  //set tick image
                  	ImageView img = new ImageView(numbertoword.instance);
      				img.setBackgroundResource(R.drawable.tick);
      				
      				final RelativeLayout.LayoutParams imgparams = new RelativeLayout.LayoutParams(
      						numbertoword.screenWidth/2/2,numbertoword.screenHeight/2/2);
      				imgparams.leftMargin=(numbertoword.screenWidth/2/2);
      						
      				imgparams.topMargin=(numbertoword.screenHeight/2/2);
      					
      			try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
      			AddNumberImageTask at3= new AddNumberImageTask(builder.owner);
      			  
      			at3.image=img;
      			  at3.layoutParams=imgparams;
      			// The tick view is added on the UI thread through AddNumberImageTask.
      			builder.owner.runOnUiThread(at3);
      			  builder.owner.flyStars(numbertoword.screenWidth, numbertoword.screenHeight, numbertoword.instance, v);
                  

                  if (NumberWords.soundOn) {
                	  builder.owner.clearAnswers();
                	  builder.owner.recordAnswer(AudioResources.randomPraiseSound());
                	  String answerLabel = b.getText().toString();
                        //then tell the user they are correct
                	  String correctAnswerText = AudioResources.randomCorrectAnswerText();
                	  String textToSay = correctAnswerText + builder.owner.separator + " It is,, " + answerLabel;
                	  builder.owner.speakIfEnabled(textToSay, 1);
                  } else {
                      // Without sound, the result is reported from a separate thread with result
                      // 1.
                      DelayedResultTask r = new DelayedResultTask(builder.owner);
                      r.result = 1;
                      new Thread(r).start();
                  }
                  result = true;
              } else {
                  builder.owner.disableScoring();

                  b.startAnimation(builder.owner.rotateAnimation);
                  b.setChecked(false);
                  numbertoword.restartPending=false;
            	  
                  if (NumberWords.soundOn) {
                	  builder.owner.clearAnswers();
                	  builder.owner.recordAnswer(AudioResources.randomWrongAnswerSound());
                	  
                	  String answerLabel = b.getText().toString();
                        //then tell the user they are wrong
                	  String wrongAnswerText = AudioResources.randomWrongAnswerText();
                	  String textToSay = wrongAnswerText + builder.owner.separator + " You have Touched,, " + answerLabel;
                	  builder.owner.speakIfEnabled(textToSay, 2);
                  } 
              }
              // processing is cleared on every handled path so the next touch is accepted.
              builder.owner.processing = false;
              // a wrong answer consumes the touch so the box stays unchecked
              if(!result)
              {
            	  oT=true;
              }
          }
          else
          {
              // Once locked, a touch unchecks the box and is consumed.
              b.setChecked(false);
              builder.owner.processing = false;
        	  oT=true;
          }
          
          // false is returned only for a correct answer, letting the CheckBox process the touch
          // and show as checked.
          return oT;
      }

  }
