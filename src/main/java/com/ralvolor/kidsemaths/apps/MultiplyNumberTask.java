package com.ralvolor.kidsemaths.apps;

/**
 * Starts the multiplication round with MultiplyGenerator.
 */
class MultiplyNumberTask extends BuilderStarter {

	MultiplyNumberTask(MultiplyNumber owner) {
		super(new MultiplyGenerator(owner));
	}

}
