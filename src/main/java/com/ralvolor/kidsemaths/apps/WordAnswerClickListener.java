/*
 * Judges a click on one of the digit buttons of a word-to-number question. Under
 * wordtonumber.syncLock it claims the owner's processing flag, so a click that overlaps another
 * returns at once. While the owner is unlocked, the button text is compared with the stored
 * answer. A match locks the owner and shows the tick, the stars and the praise. A miss spins the
 * button and disables scoring, but another button can still be tried. processing is cleared again
 * once the click has been handled.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.clock.NumberWords;

class WordAnswerClickListener implements View.OnClickListener {

  final WordQuestionBuilder builder;

  /**
   * correctValue is the answer chosen by WordQuestionBuilder. Every button of one question gets
   * the same value.
   */
  WordAnswerClickListener(WordQuestionBuilder builder, int correctValue) {
	this.builder = builder;
	this.correctAnswer = correctValue;
  }

      private final int correctAnswer;

      @Override
      public void onClick(View v) {
          Button b = (Button) v;
          // The button text is the plain digit set by WordQuestionBuilder, for example "7". This
          // keeps it comparable with "" + correctAnswer.
          String responseValue = b.getText().toString();
          
          // processing is tested and set under syncLock, so a click arriving while another is
          // handled returns at once.
          synchronized (wordtonumber.syncLock) {
            if (builder.owner.processing) {
            	return;
            }
            builder.owner.processing = true;
          }
          //only accept first valid response
          if (builder.owner.locked== false) {

              if (responseValue.equals("" + correctAnswer)) {

        		  int imagewidth = wordtonumber.displayWidth/5;
            	  builder.owner.onCorrectAnswer();
            	  b.setAnimation(builder.owner.scaleAnimation);
            	  wordtonumber.restartPending = true;
                  // Once locked, every later click skips judging and only resets processing.
                  builder.owner.locked = true; //lock the option so that only the first touched gets used
                  //set tick image
                	ImageView img = new ImageView(wordtonumber.instance);
    				img.setBackgroundResource(R.drawable.tick);
    				
    				// The tick is a quarter of the display in each direction, placed a quarter in
    				// from the top-left. Example: a 480x800 display gives a 120x200 image at (120,
    				// 200).
    				final RelativeLayout.LayoutParams imgparams = new RelativeLayout.LayoutParams(
    						wordtonumber.displayWidth/2/2,wordtonumber.displayHeight/2/2);
    				imgparams.leftMargin=(wordtonumber.displayWidth/2/2);
    						
    				imgparams.topMargin=(wordtonumber.displayHeight/2/2);
    					
    			try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
    			AddWordImageTask at3= new AddWordImageTask(builder.owner);
    			  
    			at3.image=img;
    			  at3.layoutParams=imgparams;
    			// onClick runs on the UI thread, so runOnUiThread runs the task at once rather
    			// than queueing it.
    			builder.owner.runOnUiThread(at3);
    			builder.owner.flyStars(wordtonumber.displayWidth, wordtonumber.displayHeight, wordtonumber.instance, v);
                  
                  // With sound on, the praise clip is recorded and the sentence is spoken with
                  // code 1. Otherwise, a DelayedResultTask carrying result 1 runs on its own
                  // thread.
                  if (NumberWords.soundOn) {
                	  builder.owner.clearAnswers();
                	  builder.owner.recordAnswer(AudioResources.randomPraiseSound());
                	  String answerLabel = b.getText().toString();
                        //then tell the user they are correct
                	  String correctAnswerText = AudioResources.randomCorrectAnswerText();
                	  // Example: for button "7", the spoken text is the chosen praise text, the
                	  // separator and " It is,, 7".
                	  String textToSay = correctAnswerText + builder.owner.separator + " It is,, " + answerLabel;
                	  builder.owner.speakIfEnabled(textToSay, 1);
                  } else {
                      DelayedResultTask r = new DelayedResultTask(builder.owner);
                      r.result = 1;
                      new Thread(r).start();
                  }
              } else {
            	  // No lock is set here, so the child can go on to try another button.
            	  builder.owner.disableScoring();
                  b.startAnimation(builder.owner.rotateAnimation);
                  wordtonumber.restartPending = false;
            	  
                  // With sound off, a wrong answer gives only the rotation and no spoken feedback.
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
          }
          // This runs on both the locked and the unlocked path. Only the early return while busy
          // skips it.
          builder.owner.processing = false;
      }

  }
