package com.ralvolor.kidsemaths.apps;

/**
 * Starts the after-number round with AfterNumberQuestionTask.
 */
class AfterNumberTask extends BuilderStarter {

	AfterNumberTask(AfterNumber owner) {
		super(new AfterNumberQuestionTask(owner));
	}

}
