package com.ralvolor.kidsemaths.apps;

/**
 * Starts the addition round with AdditionQuestionTask.
 */
class AdditionNumberTask extends BuilderStarter {

	AdditionNumberTask(AdditionNumber owner) {
		super(new AdditionQuestionTask(owner));
	}

}
