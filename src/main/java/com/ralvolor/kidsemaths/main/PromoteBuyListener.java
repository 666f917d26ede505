/*
 * Saves option "3" into TPROMOTE through saveOption, then closes the promotion screen.
 */
package com.ralvolor.kidsemaths.main;

import android.view.View;

class PromoteBuyListener implements View.OnClickListener {
    final promotescreen activity;

    PromoteBuyListener(promotescreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.saveOption("3");
        activity.finish();
    }
}
