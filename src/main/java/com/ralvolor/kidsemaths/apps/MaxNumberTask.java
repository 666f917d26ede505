package com.ralvolor.kidsemaths.apps;

/**
 * Starts the largest-number round with MaxRoundTask.
 */
class MaxNumberTask extends BuilderStarter {

	MaxNumberTask(MaxNumber owner) {
		super(new MaxRoundTask(owner));
	}

}
