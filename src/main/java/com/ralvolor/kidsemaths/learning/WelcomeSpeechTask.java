/*
 * Speaks the welcome line on its own thread after a half-second pause.
 */
package com.ralvolor.kidsemaths.learning;

public class WelcomeSpeechTask implements Runnable {

    final IdentifyPage page;

    public WelcomeSpeechTask(IdentifyPage page){
        this.page = page;
    }

    @Override
    public void run() {
        try {
            // The pause gives the engine time to finish starting; an interrupt skips the greeting.
            Thread.sleep(500);
            page.speak("Welcome to Learning Number , One");
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
