/*
 * Runs the splash screen and moves on to firstpage in one of two ways. The first touch triggers a
 * flip-out animation, or after three seconds the screen fades over. The public navigated flag is
 * shared with SplashRunnable, so whichever path runs first claims it and the other does nothing. A
 * static MediaPlayer is paused by the static helpers on back and on pause, and resumed on resume.
 */
package com.ralvolor.free.kidsemaths;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;

import com.zalrezo.flip.Flip;

public class MainActivitycommon extends Activity implements View.OnTouchListener {

    /**
     * Both static helpers do nothing while this is null.
     */
    public static MediaPlayer backgroundMusic;
    private Handler   handler;
    public  boolean   navigated;
    static {
        MainActivitycommon.backgroundMusic = null;
    }

    public MainActivitycommon() {
        super();
        navigated = false;
    }

    public static void pauseMusic() {
        // Any exception from the player, such as one from calling it in the wrong state, is
        // printed and swallowed, so lifecycle callbacks never fail because of music.
        try {
            if(MainActivitycommon.backgroundMusic != null) {
                backgroundMusic.pause();
            }

            return;
        } catch(Exception e) {
            System.out.println(e.getMessage());
            return;
        }

    }

    public static void resumeMusic() {
        try {
            if(MainActivitycommon.backgroundMusic != null) {
                backgroundMusic.start();
            }

            return;
        } catch(Exception e) {
            System.out.println(e.getMessage());
            return;
        }
    }

    private void openFirstPage() {
        Intent intent = new Intent(this.getApplicationContext(), firstpage.class);
        // The flip animation stands in for the window transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        Flip.flipOut(this.findViewById(R.id.container), this.getWindowManager(), new StartIntentCallback(this, intent));
    }

    @Override
    public void onBackPressed() {
        MainActivitycommon.pauseMusic();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_maincommon);
        this.findViewById(R.id.container).setOnTouchListener(this);
        this.navigated = false;
        this.handler = new Handler();
        // Both runnables go on new handlers bound to this thread. SplashRunnable checks navigated,
        // so after a touch it does nothing.
        new Handler().postDelayed(new SplashRunnable(this), 3000L);
        new Handler().postDelayed(new EmptySplashRunnable(this), 3000L);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onPause() {
        MainActivitycommon.pauseMusic();
        super.onPause();
    }

    @Override
    protected void onResume() {
        MainActivitycommon.resumeMusic();
        Flip.flipIn(this.findViewById(R.id.container), this.getWindowManager());
        super.onResume();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(!this.navigated) {
            MainActivitycommon.pauseMusic();
            this.navigated = true;
            this.openFirstPage();
        }

        // Returning false leaves the event unconsumed; because navigated is already set, later
        // touches do nothing.
        return false;
    }
}
