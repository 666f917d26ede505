/*
 * Closes the about screen when its home button is clicked, returning to whichever activity opened
 * it.
 */
package com.ralvolor.kidsemaths.main;

import android.view.View;

class AboutHomeClickListener implements View.OnClickListener {
    final about activity;

    AboutHomeClickListener(about activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
