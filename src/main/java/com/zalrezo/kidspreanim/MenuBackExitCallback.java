/*
 * Runs the menu's plain back handling when the exit flip ends, reaching the activity through its
 * click handler.
 */
package com.zalrezo.kidspreanim;

import com.zalrezo.flip.FlipCallback;

class MenuBackExitCallback implements FlipCallback {
    final MenuBackClickListener clickHandler;

    MenuBackExitCallback(MenuBackClickListener clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void onFlipFinished() {
        clickHandler.activity.goBack();
    }
}
