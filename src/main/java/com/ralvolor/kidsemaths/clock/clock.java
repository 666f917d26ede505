/*
 * Activity for the telling-time game. It shows an analog clock set to a random whole hour and four
 * buttons, one of which names that hour. onCreate sizes the clock and hands to the screen, wires
 * the buttons and starts a background thread that prepares a question and posts the hand drawing
 * to the UI thread. A correct tap sets restartRequested, and a later result of 1 relaunches the
 * activity with a fresh question. Static fields hold the newest instance, the screen size and the
 * restart flag.
 */
package com.ralvolor.kidsemaths.clock;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.apps.AudioResources;
import com.ralvolor.kidsemaths.apps.DelayedResultTask;
import com.ralvolor.kidsemaths.apps.GameActivity;

import java.util.Random;

public class clock extends GameActivity {

    ImageView secondHand;
    ImageView hourHand;
    ImageView minuteHand;
    /**
     * Set in onCreate to the newest activity; getGridLayout and the star effect reach their views
     * through it.
     */
    static clock instance;
    static int displayWidth;
    static int displayHeight;
    /**
     * Set by a correct answer and cleared by a wrong one, so a result of 1 restarts only after a
     * correct tap. Being static, it outlives the activity that set it.
     */
    static boolean restartRequested = false;
    protected static final String className = clock.class.getName();
    public static int t = 1;
    private ImageView commonImage;
    private Button spareButton1;
    private Button spareButton2;
    private Button spareButton3;
    Button choiceButton1;
    Button choiceButton2;
    Button choiceButton3;
    Button choiceButton4;
    /**
     * Once true, both answer handlers ignore further taps; only a correct answer sets it.
     */
    public boolean answered = false;
    /**
     * Written by HandAnimationRunnable as the hour followed by " '0 clock", for example "7 '0
     * clock".
     */
    String correctAnswer = "";
    /**
     * The time shown on the face; pickTime keeps hour between 1 and 10 and keeps minute and second
     * at 0.
     */
    int hour = 0;
    int minute = 0;
    int second = 0;

    /**
     * Starts a new thread on each call; ClockTickRunnable calls it once, a second after the
     * question is set up.
     */
    final void startLogThread() {
        Thread thread = new Thread(new LoggingRunnable(this));
        thread.start();
    }

    @Override
    public RelativeLayout getGridLayout() {
        return this.instance.findViewById(R.id.gridviewLAY);
    }

    @Override
    public void onResultReceived(int result) {

        if (result == 1) {
            if (restartRequested) {
                Intent mIntent = new Intent(getBaseContext(), clock.class);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplication().startActivity(mIntent);
                restartRequested = false;
                finish();
            }
        }
    }

    public void onCorrectAnswer(Button btn) {

        if (answered == false) {
            answered = true;
            restartRequested = true;
            onCorrectAnswer();
            btn.setAnimation(this.scaleAnimation);
            // The star effect spans the screen size stored in onCreate and starts from the tapped
            // button.
            flyStars(displayWidth, displayHeight, this.instance, btn);
            btn.setBackgroundColor(Color.rgb(0, 255, 0));
            clearAnswers();
            // With sound on, the praise is spoken and the label is read as "7 O clock". Otherwise
            // a DelayedResultTask on its own thread carries result 1, the value onResultReceived
            // restarts on.
            if (NumberWords.soundOn) {
                speakIfEnabled(AudioResources.randomCorrectAnswerText() + separator + " It is,, " + btn.getText().toString().replace("'0", "O"), 1);
            } else {
                DelayedResultTask rt = new DelayedResultTask(this);
                rt.result = 1;
                Thread th = new Thread(rt);
                th.start();
            }
        }

    }

    @Override
    public void nextQuestion() {
        clearAnswers();
        recordAnswer(AudioResources.getTimeSound());
        if (NumberWords.soundOn)
            speakIfEnabled("Find the Correct time in the Clock", 2);
    }

    public void onWrongAnswer(Button btn) {


        // answered stays false here, so after a wrong tap the child can still pick another button,
        // although scoring is already disabled.
        if (answered == false) {
            disableScoring();
            restartRequested = false;
            btn.startAnimation(rotateAnimation);
            btn.setBackgroundColor(Color.rgb(255, 0, 0));
            clearAnswers();
            if (NumberWords.soundOn) {
                recordAnswer(AudioResources.randomWrongAnswerSound());
                speakIfEnabled(AudioResources.randomWrongAnswerText() + separator + " You have Touched,, " + btn.getText().toString().replace("'0", "O"), 2);
            }
        }

    }

    /**
     * nextInt(11) yields 0 to 10 and the loop rejects 0, so hour ends between 1 and 10; 11 and 12
     * never appear.
     */
    public void pickTime() {
        hour = 0;
        Random randGen = new Random();
        while (hour == 0) {
            hour = randGen.nextInt(11);
        }
        minute = 0;
        second = 0;
    }

    public void showClock() {
        // Posts the question setup to the UI thread, because it touches views and is called from a
        // worker thread.
        runOnUiThread(new HandAnimationRunnable(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clock);

        instance = this;
        taskType = 13;
        setUpScreen(this);
        Display display = instance.getWindowManager().getDefaultDisplay();
        displayWidth = display.getWidth();
        displayHeight = display.getHeight();

        // The ticker posts HandAnimationRunnable to this same UI thread, which is still inside
        // onCreate. The posted work therefore runs only after the choice buttons below are
        // assigned.
        ClockTickRunnable ticker = new ClockTickRunnable(this);
        Thread thread = new Thread(ticker);
        thread.start();
        Button backButton = findViewById(R.id.homebutton);
        backButton.setOnClickListener(new BackButtonListener(this));
        commonImage = findViewById(R.id.imgcommon);

        choiceButton1 = findViewById(R.id.button4ccc);
        choiceButton2 = findViewById(R.id.button5cc);
        choiceButton3 = findViewById(R.id.button6cc);
        choiceButton4 = findViewById(R.id.button7cc);
        spareButton1 = findViewById(R.id.button1);
        spareButton2 = findViewById(R.id.button2);
        spareButton3 = findViewById(R.id.button3);
        // Only the last background set on spareButton1 stays, leaving it green; the other two
        // spare buttons are hidden just below.
        spareButton1.setBackgroundResource(R.layout.blue);
        spareButton2.setBackgroundResource(R.layout.blue);
        spareButton3.setBackgroundResource(R.layout.blue);
        spareButton1.setBackgroundResource(R.layout.green);
        spareButton2.setVisibility(Button.INVISIBLE);
        spareButton3.setVisibility(Button.INVISIBLE);
        commonImage.setVisibility(ImageView.INVISIBLE);
        spareButton1.setTextColor(Color.WHITE);
        spareButton2.setTextColor(Color.WHITE);
        spareButton3.setTextColor(Color.WHITE);

        spareButton1.setTextSize(15.0f);
        spareButton2.setTextSize(15.0f);
        spareButton3.setTextSize(15.0f);

        ImageView imgClock = findViewById(R.id.AnalogClock);
        ImageView imgHour = findViewById(R.id.imghour);
        ImageView imgSec = findViewById(R.id.imgsecond);
        ImageView imgMin = findViewById(R.id.imgmin);
        int ci = 0, ici = 0;
        // Keeps the XML layout sizes before the clock is resized, so that the hands can be scaled
        // by the same ratio.
        ci = imgClock.getLayoutParams().width;
        ici = imgClock.getLayoutParams().height;
        // The clock becomes square and two thirds of the screen width, using integer division: a
        // width of 1080 gives 540 + 180 = 720.
        imgClock.getLayoutParams().width = ((displayWidth / 2) + (displayWidth / 6));
        imgClock.getLayoutParams().height = imgClock.getLayoutParams().width;

        // scale the hands in proportion to the resized clock face
        imgHour.getLayoutParams().width = (int) Math.round(imgClock.getLayoutParams().width * imgHour.getLayoutParams().width / ci * 0.75);
        // The integer arithmetic runs first and the 0.75 factor last: a clock of 720 from an
        // original 400 with hand height 100 gives 720*100/400 = 180, then 135.
        imgHour.getLayoutParams().height = (int) Math.round(imgClock.getLayoutParams().height * imgHour.getLayoutParams().height / ici
                * 0.75);
        imgMin.getLayoutParams().width = (int) Math.round(imgClock.getLayoutParams().width * imgMin.getLayoutParams().width / ci * 0.75);
        imgMin.getLayoutParams().height = (int) Math.round(imgClock.getLayoutParams().height * imgMin.getLayoutParams().height / ici
                * 0.75);
        imgSec.getLayoutParams().width = (int) Math.round(imgClock.getLayoutParams().width * imgSec.getLayoutParams().width / ci * 0.75);
        imgSec.getLayoutParams().height = (int) Math.round(imgClock.getLayoutParams().height * imgSec.getLayoutParams().height / ici
                * 0.75);

        choiceButton1.setTextSize(20.0f);
        choiceButton2.setTextSize(20.0f);
        choiceButton3.setTextSize(20.0f);
        choiceButton4.setTextSize(20.0f);

        // Each button gets its own listener class, which reads that button's label and calls
        // onCorrectAnswer or onWrongAnswer.
        choiceButton1.setOnClickListener(new Choice1Listener(this));
        choiceButton2.setOnClickListener(new Choice2Listener(this));
        choiceButton3.setOnClickListener(new Choice3Listener(this));
        choiceButton4.setOnClickListener(new Choice4Listener(this));

    }


}
