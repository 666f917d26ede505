/*
 * Speaks the tapped view's tag as text with code 2 through speakIfEnabled, except when
 * NumberWords.rangeMode is 3.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.View;

import com.ralvolor.kidsemaths.clock.NumberWords;

class HintClickListener implements View.OnClickListener {
	final SubtractQuestionBuilder b;
	HintClickListener(SubtractQuestionBuilder b) {
		this.b = b;
	}
	public void onClick(View view) {
		if (NumberWords.rangeMode != 3)
		b.activity.speakIfEnabled(view.getTag() + "", 2);
	}
}
