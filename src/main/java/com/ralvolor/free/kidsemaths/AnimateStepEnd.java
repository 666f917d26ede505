/*
 * Closing link of the reveal chain; its run does nothing.
 */
package com.ralvolor.free.kidsemaths;

class AnimateStepEnd implements Runnable {

	final AnimateStep5 owner;

	AnimateStepEnd(AnimateStep5 animatestep5) {
		owner = animatestep5;
	}

	public void run() {
	}

}
