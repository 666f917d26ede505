package com.ralvolor.kidsemaths.apps;

/**
 * Starts the before-number round with BeforeNumberLayoutTask.
 */
class BeforeNumberTask extends BuilderStarter {

	BeforeNumberTask(BeforeNumber owner) {
		super(new BeforeNumberLayoutTask(owner));
	}

}
