/*
 * Replays the current number, with its spin and speech, when the digit is touched.
 */
package com.ralvolor.kidsemaths.learning;

import android.view.MotionEvent;
import android.view.View;

class TouchSpeakListener implements View.OnTouchListener {

    final IdentifyPage page;

    TouchSpeakListener(IdentifyPage page){
        this.page = page;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        page.showNumber(page.currentNumber);
        // Returning false leaves the event unconsumed, and each touch event, such as down and up,
        // triggers its own replay.
        return false;
    }
}
