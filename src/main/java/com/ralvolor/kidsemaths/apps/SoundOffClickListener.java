/*
 * Speaker-off handler: hides the speaker icon, shows the disabled one, and clears the global
 * soundOn flag that GameActivity checks before speaking or advancing on touch. It then persists
 * the choice as 0 through saveMusicSetting.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.View;
import android.widget.ImageView;

import com.ralvolor.kidsemaths.clock.NumberWords;

class SoundOffClickListener implements View.OnClickListener {

	final GameActivity activity;

	SoundOffClickListener(final GameActivity activity,
			final ImageView speakerOn, final ImageView speakerOff) {
		this.activity = activity;
		this.speakerOn = speakerOn;
		this.speakerOff = speakerOff;
	}

	private final ImageView speakerOn;
	private final ImageView speakerOff;

	@Override
	public void onClick(View v) {
		this.speakerOn.setVisibility(View.INVISIBLE);
		this.speakerOff.setVisibility(View.VISIBLE);
		// The flag changes before the setting is saved, so later checks already see sound off.
		NumberWords.soundOn = false;
		activity.saveMusicSetting(0);
	}
}
