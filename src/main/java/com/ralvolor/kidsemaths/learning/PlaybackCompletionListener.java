package com.ralvolor.kidsemaths.learning;

import android.media.MediaPlayer;

/**
 * Frees each click player once its sound finishes.
 */
class PlaybackCompletionListener implements  MediaPlayer.OnCompletionListener {

    final IdentifyPage page;

    PlaybackCompletionListener(IdentifyPage page){
        this.page = page;
    }

    //when completion of playback
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        //release the resources of the media player
        mediaPlayer.release();
        // Cleared here after each click sound ends.
        IdentifyPage.speechBusy=false;
    }
}
