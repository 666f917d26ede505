/*
 * Home-button handler: it says "Bye" through the page's speech, which is silent when sound is off,
 * then finishes the activity.
 */
package com.ralvolor.kidsemaths.learning;

import android.view.View;

class ByeClickListener implements View.OnClickListener {

    final IdentifyPage page;

    ByeClickListener(IdentifyPage page){
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.speak("Bye");
        page.finish();
    }
}
