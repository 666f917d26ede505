/*
 * Sends the fifth home button to firstpage.showPromoIfNeeded, the same path that back takes.
 */
package com.ralvolor.free.kidsemaths;

import android.view.View;

class PromoCheckClickListener implements View.OnClickListener {
    final firstpage page;

    PromoCheckClickListener(firstpage page) {
        super();
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.showPromoIfNeeded();
    }
}
