/*
 * Releases each MediaPlayer when its playback completes, so the players that TileTouchListener
 * creates per touch free their resources.
 */
package com.ralvolor.kidsemaths.apps;

import android.media.MediaPlayer;

class PlayerReleaseListener implements MediaPlayer.OnCompletionListener {
	final TileTouchListener touchListener;
	PlayerReleaseListener(TileTouchListener touchListener) {
		this.touchListener = touchListener;
	}
	public void onCompletion(MediaPlayer player) {
		player.release();
	}
}
