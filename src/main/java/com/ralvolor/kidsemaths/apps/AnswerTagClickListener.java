/*
 * Speaks the running count held in a tapped icon tile's tag, except in rangeMode 3, where the
 * tiles stay silent.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.View;
import android.widget.TextView;

import com.ralvolor.kidsemaths.clock.NumberWords;

class AnswerTagClickListener implements View.OnClickListener {
	final AdditionQuestionTask owner;

	AnswerTagClickListener(AdditionQuestionTask owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		if (NumberWords.rangeMode != 3) {
			TextView txt = (TextView) view;
			owner.activity.speakIfEnabled("" + txt.getTag(), 2);
		}
	}
}
