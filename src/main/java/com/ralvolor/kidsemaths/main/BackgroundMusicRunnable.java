package com.ralvolor.kidsemaths.main;

import android.media.MediaPlayer;

import com.ralvolor.free.kidsemaths.R;

 /**
  * Creates the menu's looping background player off the UI thread and replaces any earlier one.
  */
 public  class BackgroundMusicRunnable implements Runnable {

    final commonMain activity;

    public BackgroundMusicRunnable(commonMain activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // Stops, releases and drops a previous player so only one loop plays at a time.
            if (commonMain.backgroundMusic != null) {
                commonMain.backgroundMusic.stop();
                commonMain.backgroundMusic.release();
                commonMain.backgroundMusic = null;
            }
        } catch (Exception e) {
        }

        try {
            // MediaPlayer.create returns null on failure; the calls below then throw and are
            // caught and printed.
            commonMain.backgroundMusic = MediaPlayer.create(activity.getApplicationContext(), R.raw.bk_music);
            commonMain.backgroundMusic.setLooping(true);
            commonMain.backgroundMusic.setOnCompletionListener(new MusicCompletionListener(this));
        } catch (Exception e) {
            try {
                System.out.println(e.getMessage());
            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
        }

        try {
            try {

                commonMain.backgroundMusic.setVolume(100, 100);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception ex) {
                System.out.println(ex.getMessage());
            }

            // Start, then let the settings decide whether it keeps playing
            try {
                commonMain.backgroundMusic.start();
                // Pause, then resume, leaves it playing only when soundOn and musicOn are both true;
                // otherwise it stays paused.
                commonMain.pauseMusic();
                commonMain.resumeMusic();

            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
