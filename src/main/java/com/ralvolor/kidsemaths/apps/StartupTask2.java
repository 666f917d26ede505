package com.ralvolor.kidsemaths.apps;

/**
 * Starts the word-to-number round with WordQuestionBuilder.
 */
class StartupTask2 extends BuilderStarter {

	StartupTask2(wordtonumber owner) {
		super(new WordQuestionBuilder(owner));
	}

}
