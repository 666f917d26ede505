/*
 * Runs the home screen with six buttons. It sizes the buttons from the screen height, loops a
 * slide across the screen on an image, reveals the first button with a slide-in, and wires each
 * button to its own listener. Back and the fifth button both go through showPromoIfNeeded. That
 * method makes sure a TPROMOTE table exists, opens the promote screen unless the stored option is
 * "3", and then finishes this page.
 */
package com.ralvolor.free.kidsemaths;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;

import com.ralvolor.kidsemaths.database.DatabaseAccess;
import com.ralvolor.kidsemaths.main.promotescreen;

import java.util.ArrayList;

public class firstpage extends Activity {
    /**
     * Package-private so FirstPageAnimRunnable can show and animate the first button.
     */
    Button firstButton;
    Button secondButton;
    Button thirdButton;
    Button fourthButton;
    Button fifthButton;
    Button sixthButton;
    /**
     * FirstPageAnimRunnable starts this one on the first button.
     */
    Animation firstAnimation;
    Animation secondAnimation;
    Animation thirdAnimation;
    Animation fourthAnimation;
    Animation fifthAnimation;
    Animation sixthAnimation;
    Animation seventhAnimation;

    public firstpage() {
        super();
    }

    public void showPromoIfNeeded() {
        ArrayList rows;
        DatabaseAccess db = new DatabaseAccess(this.getApplicationContext());
        db.openWritable();
        // Creates the promote table; fails and is only logged once it already exists
        try {
            DatabaseAccess.database.execSQL("CREATE TABLE  TPROMOTE (C_OPTION NUMBER);");
            DatabaseAccess.database.execSQL("INSERT INTO TPROMOTE (C_OPTION) VALUES (\'0\');");
        }
        catch(Exception e) {
            System.out.println(e.getMessage());
        }

        // Starts empty, so a failed read counts as not "3" and the promote screen still opens.
        String option = "";
        try {
            rows = db.queryRows("TPROMOTE", "", "");
            db.close();
            // Only the first row's C_OPTION matters; the row inserted above starts at 0.
            option = ((ContentValues) rows.get(0)).get("C_OPTION").toString();
        }
        catch(Exception e) {
            System.out.println(e.getMessage());
        }

        if(!option.equals("3")) {
            this.startActivity(new Intent(this.getApplicationContext(), promotescreen.class));
        }

        // Finishes this page whether or not the promote screen was started.
        this.finish();
    }

    @Override
    public void onBackPressed() {
        // Back skips the default behaviour and runs the promote check, which finishes this page.
        this.showPromoIfNeeded();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.firstpage);
        Display display = this.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int screenHeight = display.getHeight();
        // Keeps 430 pixels of the screen height back and splits the rest into seven equal button
        // slots.
        int buttonHeight = screenHeight - 430;
        this.firstButton = this.findViewById(R.id.buttonfirst1);
        this.secondButton = this.findViewById(R.id.buttonfirst2);
        this.thirdButton = this.findViewById(R.id.buttonfirst3);
        this.fourthButton = this.findViewById(R.id.button44);
        this.fifthButton = this.findViewById(R.id.buttonfirst5);
        this.sixthButton = this.findViewById(R.id.buttonfirst46);
        buttonHeight /= 7;
        // For example, on a 1280-pixel-high screen: (1280 − 430) / 7 = 121, which is above 51, so
        // each button becomes 121 high and 121 × 160 / 51 = 379 wide (integer division). At 51 or
        // less, the layout's own sizes are kept.
        if(buttonHeight > 51) {
            int buttonWidth = buttonHeight * 160 / 51;
            this.firstButton.getLayoutParams().height = buttonHeight;
            this.firstButton.getLayoutParams().width = buttonWidth;
            this.secondButton.getLayoutParams().height = buttonHeight;
            this.secondButton.getLayoutParams().width = buttonWidth;
            this.thirdButton.getLayoutParams().height = buttonHeight;
            this.thirdButton.getLayoutParams().width = buttonWidth;
            this.fourthButton.getLayoutParams().height = buttonHeight;
            this.fourthButton.getLayoutParams().width = buttonWidth;
            this.fifthButton.getLayoutParams().height = buttonHeight;
            this.fifthButton.getLayoutParams().width = buttonWidth;
            this.sixthButton.getLayoutParams().height = buttonHeight;
            this.sixthButton.getLayoutParams().width = buttonWidth;
        }

        this.firstAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.slide_in_left);
        this.secondAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.slide_in_left);
        this.thirdAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.slide_in_left);
        this.fourthAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.slide_in_left);
        this.fifthAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.slide_in_left);
        this.sixthAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.slide_in_left);
        this.seventhAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.slide_in_left);
        // Reset and clearAnimation put every animation and button into a fresh state before any
        // animation starts.
        this.firstAnimation.reset();
        this.secondAnimation.reset();
        this.thirdAnimation.reset();
        this.fourthAnimation.reset();
        this.fifthAnimation.reset();
        this.sixthAnimation.reset();
        this.seventhAnimation.reset();
        this.firstButton.clearAnimation();
        this.secondButton.clearAnimation();
        this.thirdButton.clearAnimation();
        this.fourthButton.clearAnimation();
        this.fifthButton.clearAnimation();
        this.sixthButton.clearAnimation();

        ImageView image = this.findViewById(R.id.doraimg);
        AnimationSet animationSet = new AnimationSet(true);
        image.setVisibility(View.VISIBLE);
        // Moves the image from 100 pixels right of its place to one screen width left of it, 4
        // seconds per pass, repeated 10000 times; fillAfter holds the end position when the
        // animation stops.
        Animation slide = new TranslateAnimation(100f, -width, 0f, 0f);
        slide.setDuration(4000);
        slide.setFillAfter(true);
        slide.setRepeatCount(10000);
        animationSet.addAnimation(slide);
        image.startAnimation(animationSet);
        // The second button stays visible; the first is revealed by FirstPageAnimRunnable.
        this.firstButton.setVisibility(View.INVISIBLE);
        this.thirdButton.setVisibility(View.INVISIBLE);
        this.fourthButton.setVisibility(View.INVISIBLE);
        this.fifthButton.setVisibility(View.INVISIBLE);
        this.sixthButton.setVisibility(View.INVISIBLE);

        // Zero delay still defers the reveal to a later pass of the main looper, after onCreate
        // returns.
        new Handler().postDelayed(new FirstPageAnimRunnable(this), 0);
        // Each listener holds this page; the fourth button opens the scorecard and the fifth runs
        // the promote check.
        this.firstButton.setOnClickListener(new MainMenuClickListener(this));
        this.secondButton.setOnClickListener(new SettingsClickListener(this));
        this.sixthButton.setOnClickListener(new SixthButtonClickListener(this));
        this.thirdButton.setOnClickListener(new AboutClickListener(this));
        this.fourthButton.setOnClickListener(new ScorecardClickListener(this));
        this.fifthButton.setOnClickListener(new PromoCheckClickListener(this));
    }

    /**
     * The empty body means focus changes trigger nothing on this page.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }
}
