/*
 * Jumps the page to the start of the block of ten chosen in the range spinner: item i shows
 * i*10+1, so item 0 shows 1.
 */
package com.ralvolor.kidsemaths.learning;

import android.view.View;
import android.widget.AdapterView;

class NumberSpinnerListener implements AdapterView.OnItemSelectedListener {

    final IdentifyPage page;

    NumberSpinnerListener(IdentifyPage page){
        this.page = page;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int i, long l) {
        // The spinner's first callback arrives while pendingSelection is -1 and is skipped; after
        // that it is 0, and selections take effect.
        if(page.pendingSelection != -1){
            page.pendingSelection = 0;
            page.currentNumber = i * 10;

            IdentifyPage.lastNumber = ++page.currentNumber;
            page.showNumber(page.currentNumber);
        }
        page.pendingSelection = 0;
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {
        if(page.pendingSelection != -1) {
            // After the first callback pendingSelection is 0 here, so the page returns to 1.
            page.currentNumber = page.pendingSelection * 10;
            IdentifyPage.lastNumber = ++page.currentNumber;
            page.showNumber(page.currentNumber);
        }
    }
}
