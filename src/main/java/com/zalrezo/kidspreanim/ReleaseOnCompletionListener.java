/*
 * Releases the media player when it reports playback complete; after that, the player can no
 * longer be used.
 */
package com.zalrezo.kidspreanim;

import android.media.MediaPlayer;

class ReleaseOnCompletionListener implements MediaPlayer.OnCompletionListener {
    final MusicPlayerTask task;

    ReleaseOnCompletionListener(MusicPlayerTask task) {
        this.task = task;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
    }
}
