package com.ralvolor.kidsemaths.apps;

import android.view.View;
import android.widget.ImageView;

import com.ralvolor.kidsemaths.clock.NumberWords;

class SoundOffClickListener implements View.OnClickListener {

	final GameActivity activity;

	SoundOffClickListener(final GameActivity activity,
			final ImageView speakerOmn, final ImageView speakerOff) {
		this.activity = activity;
		this.speakerOmn = speakerOmn;
		this.speakerOff = speakerOff;
	}

	private final ImageView speakerOmn;
	private final ImageView speakerOff;

	/**
	 * Mutes spoken prompts for all screens through NumberWords.soundOn, saves the choice as 0, and
	 * swaps the two speaker icons.
	 */
	@Override
	public void onClick(View v) {
		this.speakerOmn.setVisibility(View.INVISIBLE);
		this.speakerOff.setVisibility(View.VISIBLE);
		NumberWords.soundOn = false;
		activity.saveMusicSetting(0);
	}
}
