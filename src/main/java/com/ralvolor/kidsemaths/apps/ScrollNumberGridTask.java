/*
 * Each run moves the owner's scrollX and scrollY 10 lower, so repeated posts keep pushing both
 * offsets further negative.
 */
package com.ralvolor.kidsemaths.apps;

public class ScrollNumberGridTask implements Runnable{

	final numbertoword owner;
	
	public ScrollNumberGridTask(numbertoword owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
				owner.scrollX=owner.scrollX-10;
				owner.scrollY=owner.scrollY-10;
				} catch (Exception e) {
			e.printStackTrace();
		}
}
}
