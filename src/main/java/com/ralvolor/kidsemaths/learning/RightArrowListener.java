/*
 * Steps the page's number down by one per tap, exactly as LeftArrowListener does; taps at 1 or
 * while speech is playing do nothing.
 */
package com.ralvolor.kidsemaths.learning;

import android.view.View;

class RightArrowListener implements View.OnClickListener {

    final IdentifyPage page;

    RightArrowListener(IdentifyPage page){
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
