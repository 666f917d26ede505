/*
 * Shows the about layout without a title bar. Its home button closes the screen through
 * AboutHomeClickListener.
 */
package com.ralvolor.kidsemaths.main;

import android.media.AudioManager;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.base.BaseActivity;

public class about extends BaseActivity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes the hardware volume keys adjust the music stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The platform requires window features to be requested before content is added, so this
        // call comes before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.about);

        Button homeButton = findViewById(R.id.homebutton);
        homeButton.setOnClickListener(new AboutHomeClickListener(this));
    }
}
