package com.ralvolor.kidsemaths.apps;

/**
 * Starts the word-to-number round with WordQuestionBuilder.
 */
class WordToNumberTask extends BuilderStarter {

	WordToNumberTask(wordtonumber owner) {
		super(new WordQuestionBuilder(owner));
	}

}
