package com.ralvolor.kidsemaths.apps;

/**
 * Starts the identify-number round with IdentifyRoundTask.
 */
class IdentifyNumberTask extends BuilderStarter {

	IdentifyNumberTask(IdentifyNumber owner) {
		super(new IdentifyRoundTask(owner));
	}

}
