package com.ralvolor.kidsemaths.main;

import android.view.MotionEvent;
import android.view.View;

class BlankScreenTouchListener implements View.OnTouchListener {
    final blankscreen activity;

    BlankScreenTouchListener(blankscreen activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // blankscreen.game must be set before any touch; it gets result 1 before closing.
        blankscreen.game.onResultReceived(1);
        activity.finish();
        return false;
    }
}
