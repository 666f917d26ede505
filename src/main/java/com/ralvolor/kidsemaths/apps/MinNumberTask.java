package com.ralvolor.kidsemaths.apps;

/**
 * Starts the smallest-number round with MinNumberLoader.
 */
class MinNumberTask extends BuilderStarter {

	MinNumberTask(MinNumber owner) {
		super(new MinNumberLoader(owner));
	}

}
