package com.ralvolor.kidsemaths.apps;

/**
 * Starts the between-number round with BetweenNumberLayoutTask.
 */
class BetweenNumberNextTask extends BuilderStarter {

	BetweenNumberNextTask(BetweenNumber owner) {
		super(new BetweenNumberLayoutTask(owner));
	}

}
