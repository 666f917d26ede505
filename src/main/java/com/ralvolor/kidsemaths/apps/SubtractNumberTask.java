package com.ralvolor.kidsemaths.apps;

/**
 * Starts the subtraction round with SubtractQuestionBuilder.
 */
class SubtractNumberTask extends BuilderStarter {

	SubtractNumberTask(SubtractNumber owner) {
		super(new SubtractQuestionBuilder(owner));
	}

}
