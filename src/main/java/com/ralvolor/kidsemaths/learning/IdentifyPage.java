/*
 * Runs the number-learning screen: one number is shown as a large digit and as its word, the digit
 * spins and the word is spoken by text-to-speech. Listener classes in this package read and change
 * currentNumber, maxNumber, pendingSelection and tts directly, then call showNumber, playClick or
 * speak. onCreate must run first, since it builds the engine, finds the views and wires every
 * listener. The sound switch lives in NumberWords.soundOn.
 */
package com.ralvolor.kidsemaths.learning;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.RotateAnimation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.apps.AudioResources;
import com.ralvolor.kidsemaths.apps.BuyClickListener;
import com.ralvolor.kidsemaths.clock.NumberWords;
import com.ralvolor.kidsemaths.database.DatabaseAccess;

import java.util.Locale;

public class IdentifyPage extends Activity implements TextToSpeech.OnInitListener, TextToSpeech.OnUtteranceCompletedListener{

	public static String appName = "Kids";
    /**
     * Number on screen; it starts at 1, the arrow listeners keep it between 1 and maxNumber, and
     * it must stay within 0 to 100 for the word lookup.
     */
    int currentNumber = 1;
    MediaPlayer clickPlayer=null;
    TextToSpeech tts;

    TextView numberView=null;
    TextView wordsView=null;
    /**
     * One full turn, reused by every showNumber; this constructor pivots on the view's top-left
     * corner.
     */
    RotateAnimation spinAnimation = new RotateAnimation(0, 360);
   
    /**
     * Upper limit for stepping forward; onCreate sets it to 10, and a forward tap at the limit
     * opens the buy dialog instead.
     */
    int maxNumber=0;
    /**
     * Stays -1 until the spinner's first selection callback, which NumberSpinnerListener skips
     * before setting this to 0.
     */
    int pendingSelection = -1;

    /**
     * Builds a fresh dialog on each call; the Cancel label sits on the positive button and Buy on
     * the negative one, handled by BuyClickListener.
     */
    final AlertDialog buildBuyDialog(){
        return new AlertDialog.Builder(this)
                                .setTitle("Kids Math Game")
                                .setMessage("Buy Full Vesrion to Unlock this Option")
                                .setIcon(null)
                                .setPositiveButton("Cancel", new CancelDialogListener(this))
                                .setNegativeButton("Buy", new BuyClickListener(this))
                                .create();
    }
    /**
     * Each click gets a new MediaPlayer, which PlaybackCompletionListener releases once the sound
     * ends; errors from prepare or start are caught and clear speechBusy.
     */
    public void playClick(){
    	if(NumberWords.soundOn){
    		clickPlayer = MediaPlayer.create(this, R.raw.click);
    		clickPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
    		try{clickPlayer.prepare();}catch(Exception e){speechBusy=false;}
    		try{clickPlayer.start();}catch(Exception e){speechBusy=false;}
		}
    }
    
    static boolean speechBusy = false;
    /**
     * The parameter hides the field, and callers pass page.currentNumber. Only the speech step is
     * guarded, so a number outside 0 to 100 makes the text lookup throw.
     */
    public void showNumber(int currentNumber){  
    	spinAnimation.setDuration(600);
        spinAnimation.setFillAfter(false);
        
        numberView.setText(currentNumber + "");
        wordsView.setText(NumberWords.getWord(currentNumber));
        numberView.startAnimation(spinAnimation);
        try{
            if(NumberWords.soundOn){
                   speak(NumberWords.getWord(currentNumber));
            }
        } catch(Exception e){}
   }
    
    /**
     * QUEUE_FLUSH drops whatever is playing or queued, so after fast taps only the newest word is
     * heard; nothing is said while sound is off.
     */
    public void speak(String st){
    	try{
    		
	    	if(NumberWords.soundOn){
	    		
	    		tts.setOnUtteranceCompletedListener(this);
	    		tts.speak(st, TextToSpeech.QUEUE_FLUSH, null);
	    	} 
        }catch(Exception e){System.out.println(e.getMessage());}
    }
    
    @Override
    public void onUtteranceCompleted(String utteranceId) {
    	// do nothing for now
    }
    
    /**
     * Called with 0 on mute and 1 on unmute. A new DatabaseAccess is opened, updated and closed on
     * each call, and any exception is swallowed.
     */
    public void saveSoundSetting(int settingValue){
        	try{
		        DatabaseAccess access = new DatabaseAccess(getApplicationContext());
		
		        access.openWritable();
		
		        ContentValues items = new ContentValues();
		
		        items.clear();
		        items.put("TNAME","CMNSETTING");
		        items.put("COM_BUTTON_MUSIC", settingValue) ;
		        items.put("WHERE", "");
		        access.updateRow(items);
		
		        access.close();
        	}catch(Exception e){ }


    }

    static int lastNumber=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
       	
    	currentNumber =1;
    	// Lets the hardware volume keys adjust the music stream while this screen is in front.
    	setVolumeControlStream(AudioManager.STREAM_MUSIC);
    	
 	    super.onCreate(savedInstanceState);
 	    
 	    AudioResources.setActivity(this);
     	// Must come before setContentView, which Android enforces by throwing.
     	requestWindowFeature(Window.FEATURE_NO_TITLE); 
        setContentView(R.layout.commondisplay);
        
        // The engine starts asynchronously and reports to onInit, so speech requested before then
        // may not be heard.
        tts = new TextToSpeech(this, this);
        
        super.onCreate(savedInstanceState);
        speak("");

        // The spinner's blocks of ten; item i starts at i*10+1. Only the first lies within maxNumber.
        String[] rangeNames = { "1 - 10" };

        // Only the first block of ten exists, so stepping forward stops at 10.
        maxNumber=10;

        final ImageView mutedIcon = findViewById(R.id.speakerdisabled);
        final ImageView speakerIcon = findViewById(R.id.speaker);
        speakerIcon.setOnClickListener(new MuteSpeakerListener(this, speakerIcon, mutedIcon));
        mutedIcon.setOnClickListener(new UnmuteSpeakerListener(this, speakerIcon, mutedIcon));

        if(NumberWords.soundOn){
            speakerIcon.setVisibility(View.VISIBLE);
            mutedIcon.setVisibility(View.INVISIBLE);
        }else{
            speakerIcon.setVisibility(View.INVISIBLE);
            mutedIcon.setVisibility(View.VISIBLE);
        }
        
        Spinner rangeSpinner = findViewById(R.id.spinnercomm);
        // Mode 1 hides the spinner; the setSelection(0) call further down still runs on it in
        // either case.
        if(NumberWords.rangeMode == 1 ){
        	rangeSpinner.setVisibility(View.INVISIBLE);
        	
        }else{//set the values for the spinner
        	
	       	 ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, rangeNames);
	       	 adapter.setDropDownViewResource(	android.R.layout.simple_spinner_dropdown_item  );
	
	       	 rangeSpinner.setPrompt("Select Number Range");
	       	 rangeSpinner.setAdapter(adapter);
	
	       	rangeSpinner.setOnItemSelectedListener( new NumberSpinnerListener(this) );
        }
        
        Button byeImage = findViewById(R.id.homeimage);
        byeImage.setOnClickListener(new ByeClickListener(this));

         ImageView leftImage = findViewById(R.id.imageleft);
         leftImage.setOnClickListener(new LeftArrowListener(this));

         ImageView rightImage = findViewById(R.id.imageright);
         rightImage.setOnClickListener(new RightArrowListener(this));

        // A view keeps one click listener, so this replaces RightArrowListener and taps on the
        // right arrow step forward.
        rightImage.setOnClickListener(new NextNumberListener(this));

        TextView tv=findViewById(R.id.textcommon);
        tv.setText(Integer.toString(currentNumber));
        
        tv.setTextSize(150f);
        tv.setTypeface(null, Typeface.BOLD);
        tv.setTextColor(Color.rgb(0, 0, 255));
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(Color.TRANSPARENT);
        numberView=tv;
        tv.setOnTouchListener(new TouchSpeakListener(this));
        tv=findViewById(R.id.inwords);
        tv.setText(NumberWords.getWord(currentNumber));
        
        tv.setTextSize(40f);
        tv.setTextColor(Color.rgb(10, 10, 10));
        numberView.setTypeface(null, Typeface.BOLD);
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(Color.TRANSPARENT);
        rangeSpinner.setSelection(0);
        
        wordsView=tv;
        lastNumber = currentNumber;
        
    	try{
            // Stretches the main layout to the display height minus 40 pixels; failures are
            // ignored so the screen still opens.
            Display disp = getWindowManager().getDefaultDisplay();
	        RelativeLayout gridLay=findViewById(R.id.gridviewLAY);
	        gridLay.getLayoutParams().height=disp.getHeight()-40;
    	}catch(Exception e){}
    	
	    // The welcome line runs off the main thread after a short delay, while the spin starts
	    // right away.
	    Thread speech = new Thread(new WelcomeSpeechTask(this));
		speech.start();
        spinAnimation.setDuration(600);
        spinAnimation.setFillAfter(false);
        numberView.startAnimation(spinAnimation);
	}

    @Override
    public void onDestroy(){
    	try{
    		// Frees the speech engine; any error here is ignored so destruction still completes.
    		tts.shutdown();
    	}catch(Exception e){}
    	super.onDestroy();
    }

    @Override
	public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            tts.setLanguage(Locale.US);
        }
	}

}
