/*
 * Closes the promotion screen without saving anything. It serves both the later and close buttons.
 */
package com.ralvolor.kidsemaths.main;

import android.view.View;

class PromoteCloseListener implements View.OnClickListener {
    final promotescreen activity;

    PromoteCloseListener(promotescreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
