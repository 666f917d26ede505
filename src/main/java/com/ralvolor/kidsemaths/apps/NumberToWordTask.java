package com.ralvolor.kidsemaths.apps;

/**
 * Starts the number-to-word round with NumberQuestionBuilder.
 */
class NumberToWordTask extends BuilderStarter {

	NumberToWordTask(numbertoword owner) {
		super(new NumberQuestionBuilder(owner));
	}

}
