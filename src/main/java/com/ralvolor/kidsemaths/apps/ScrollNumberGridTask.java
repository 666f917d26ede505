package com.ralvolor.kidsemaths.apps;

public class ScrollNumberGridTask implements Runnable{

	final numbertoword owner;
	
	public ScrollNumberGridTask(numbertoword owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
				// Each run lowers both owner counters by 10, so every post repeats the decrease.
				owner.starCount=owner.starCount-10;
				owner.attemptCount=owner.attemptCount-10;
				} catch (Exception e) {
			e.printStackTrace();
		}
}
}
