/*
 * Lowers the activity's scrollX and scrollY by 10 on each run; CountItemAnimationLoop posts it
 * about every 30 ms.
 */
package com.ralvolor.kidsemaths.apps;

public class CountItemMoveTask implements Runnable {	
	final CountItem activity;
	
	public CountItemMoveTask(CountItem countItem) {
		activity = countItem;
	}
	
	@Override
	public void run() {		
		try{
			activity.scrollX -= 10;
			activity.scrollY -= 10;
		}catch(Exception e){
			e.printStackTrace();
		}		
	}		
}
