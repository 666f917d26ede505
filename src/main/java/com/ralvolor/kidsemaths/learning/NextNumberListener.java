/*
 * Steps the page forward one number per tap while it is below maxNumber and ignores taps during
 * speech; at the limit it shows the buy dialog.
 */
package com.ralvolor.kidsemaths.learning;

import android.view.View;

class NextNumberListener implements View.OnClickListener {

    final IdentifyPage page;

    NextNumberListener(IdentifyPage page){
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if(page.currentNumber < page.maxNumber){

            if(page.tts.isSpeaking()){

            }else {
                page.playClick();
                page.currentNumber++;
                IdentifyPage.lastNumber = page.currentNumber;
                page.showNumber(page.currentNumber);
            }
        }else{
            // For example, with maxNumber 10, a tap while 10 is shown opens the dialog.
            page.buildBuyDialog().show();
        }

    }

}
