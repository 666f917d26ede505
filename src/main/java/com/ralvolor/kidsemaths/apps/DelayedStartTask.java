package com.ralvolor.kidsemaths.apps;

/**
 * Builds the number chart with NumberGridBuilder.
 */
class DelayedStartTask extends BuilderStarter {

	DelayedStartTask(commonnumber owner) {
		super(new NumberGridBuilder(owner));
	}

}
