/*
 * Steps the page back one number per tap. Taps at 1 or while speech is playing do nothing;
 * otherwise it clicks, lowers currentNumber, copies it to lastNumber and shows it.
 */
package com.ralvolor.kidsemaths.learning;

import android.view.View;

class LeftArrowListener implements View.OnClickListener {

    final IdentifyPage page;

    LeftArrowListener(IdentifyPage page){
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if(page.currentNumber <= 1){
        }else{

            if(page.tts.isSpeaking()){

            }else{
                page.playClick();
                page.currentNumber--;
                IdentifyPage.lastNumber = page.currentNumber;
                page.showNumber(page.currentNumber);
            }
        }
    }
}
