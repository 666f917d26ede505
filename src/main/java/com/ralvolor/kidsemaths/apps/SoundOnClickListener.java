/*
 * Speaker-on handler: shows the speaker icon, hides the disabled one, and sets the global soundOn
 * flag so GameActivity resumes speaking and advancing on touch. It then persists the choice as 1
 * through saveMusicSetting.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.View;
import android.widget.ImageView;

import com.ralvolor.kidsemaths.clock.NumberWords;

class SoundOnClickListener implements View.OnClickListener {

	final GameActivity activity;

	SoundOnClickListener(final GameActivity activity,
			final ImageView speakerOn, final ImageView speakerOff) {
		this.activity = activity;
		this.speakerOn = speakerOn;
		this.speakerOff = speakerOff;
	}

	private final ImageView speakerOn;
	private final ImageView speakerOff;

	@Override
	public void onClick(View v) {
		this.speakerOn.setVisibility(View.VISIBLE);
		this.speakerOff.setVisibility(View.INVISIBLE);
		// The flag changes before the setting is saved, so later checks already see sound on.
		NumberWords.soundOn = true;
		activity.saveMusicSetting(1);
	}
}
