/*
 * Speaks the tapped view's tag as a string. CountItemLayoutTask tags each object image with its
 * 1-based position; a missing tag would become "null".
 */
package com.ralvolor.kidsemaths.apps;

import android.view.View;

class CountItemImageClickListener implements View.OnClickListener{
	
	final CountItemLayoutTask layoutTask;
	
	CountItemImageClickListener(CountItemLayoutTask v){
		layoutTask = v;
	}

	@Override
	public void onClick(View v) {		
		String s = v.getTag() + "";
		layoutTask.activity.speakIfEnabled(s, 2);
	}
}
