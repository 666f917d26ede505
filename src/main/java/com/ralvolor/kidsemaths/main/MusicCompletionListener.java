/*
 * Releases the media player passed to onCompletion once playback completes. The stored runnable is
 * kept but not read.
 */
package com.ralvolor.kidsemaths.main;

import android.media.MediaPlayer;

class MusicCompletionListener implements MediaPlayer.OnCompletionListener {
    final BackgroundMusicRunnable runnable;

    MusicCompletionListener(BackgroundMusicRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
    }
}
