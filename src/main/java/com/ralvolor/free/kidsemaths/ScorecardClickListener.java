/*
 * Opens the scorecard screen from the fourth home button, starting it from firstpage with an
 * intent built on the application context.
 */
package com.ralvolor.free.kidsemaths;

import android.content.Intent;
import android.view.View;

import com.ralvolor.kidsemaths.main.scorecard;

class ScorecardClickListener implements View.OnClickListener {
    final firstpage page;

    ScorecardClickListener(firstpage page) {
        super();
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(page.getApplicationContext(), scorecard.class);
        page.startActivity(intent);
    }
}
