/*
 * Home-back button handler for the menu: it flips the container out and passes
 * MenuBackExitCallback, which runs the base back handling after the flip.
 */
package com.zalrezo.kidspreanim;

import android.view.View;

import com.zalrezo.flip.Flip;
import com.ralvolor.free.kidsemaths.R;

class MenuBackClickListener implements View.OnClickListener {
    final MenuActivity activity;

    MenuBackClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Flip.flipOut(activity.findViewById(R.id.container), activity.getWindowManager(), new MenuBackExitCallback(this));
    }
}
