/*
 * Background task that replaces the shared menu player with a new looping player for the
 * background track and starts it.
 */
package com.zalrezo.kidspreanim;

import android.media.MediaPlayer;

import com.ralvolor.free.kidsemaths.R;

public class MusicPlayerTask implements Runnable {
    final MenuActivity activity;

    public MusicPlayerTask(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        // Stops and releases a previous player so the old track ends before the new one starts.
        try {
            if (MenuActivity.music != null) {
                MenuActivity.music.stop();
                MenuActivity.music.release();
                MenuActivity.music = null;
            }
        } catch (Exception ex) {
        }

        try {

            // MediaPlayer.create returns a prepared player, so start can follow without a prepare
            // call; if creation throws, the error is only printed and the code below runs on
            // whatever music holds.
            MenuActivity.music = MediaPlayer.create(activity
                    .getApplicationContext(), R.raw.bk_music);

            // Looping keeps the track repeating while the player runs.
            MenuActivity.music.setLooping(true);

            MenuActivity.music
                    .setOnCompletionListener(new ReleaseOnCompletionListener(
                            MusicPlayerTask.this));
        } catch (Exception e1) {

            try {

                System.out.println(e1.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        try {

            try {

                MenuActivity.music.setVolume(100, 100);

            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            } catch (Exception ex1) {
                System.out.println(ex1.getMessage());
            }

            try {

                // After starting, the player is paused and started again through the shared static
                // helpers.
                MenuActivity.music.start();

                MenuActivity.pauseMusic();

                MenuActivity.resumeMusic();

                return;
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
