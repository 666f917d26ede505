package com.ralvolor.kidsemaths.apps;

/**
 * Starts the number-to-word round with NumberQuestionBuilder.
 */
class StartupTask extends BuilderStarter {

	StartupTask(numbertoword owner) {
		super(new NumberQuestionBuilder(owner));
	}

}
