/*
 * onCreate records the static instance, applies the layout and taskType 4, and schedules a
 * NumberToWordTask 20 ms later on a Handler made on the UI thread. nextQuestion resets the
 * recorded answers, records the count-object sound and speaks the prompt when sound is on.
 */
package com.ralvolor.kidsemaths.apps;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.clock.NumberWords;

/**
 * Activity screen; builds its content from NumberToWordTask and restarts itself when a result arrives.
 */
public class numbertoword extends GameActivity {
    static int screenWidth, screenHeight;
    static numbertoword instance;
    /**
     * A result of 1 restarts the screen only while this is true, and it is cleared before the old
     * screen finishes.
     */
    static boolean restartPending = false;
    private Handler handler;

    public boolean answered = false;
    public String answerText = "";
    private String title = "Kids";
    public int scrollX = 0;
    public int scrollY = 0;

    private Runnable periodicUpdater = new PeriodicUpdater(this);
    private Runnable contentUpdater = new ContentUpdater(this);

    @Override
    public RelativeLayout getGridLayout() {
        // Goes through the static instance set in onCreate rather than this object.
        return instance.findViewById(R.id.gridviewLAY);
    }

    @Override
    public void onResultReceived(int result) {
        if (result == 1 && restartPending) {
            Intent intent = new Intent(getBaseContext(), numbertoword.class);
            // The new screen is started from the application context, which needs
            // FLAG_ACTIVITY_NEW_TASK to launch an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
            restartPending = false;
            this.finish();
        }
    }

    @Override
    public void nextQuestion() {
        clearAnswers();
        recordAnswer(AudioResources.getCountObjectSound());
        if (NumberWords.soundOn)
            speakIfEnabled("Touch the Correct Answer", 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        instance = this;
        // for full screen hide title
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.commonlay);

        super.onCreate(savedInstanceState);

        handler = new Handler();
        taskType = 4;
        setUpScreen(this);
        answered = false;
        handler.postDelayed(new NumberToWordTask(this), 20);
    }

    @Override
    protected void onResume() {
        setDefaultBackground(R.id.scrollmain);
        super.onResume();
    }

}
