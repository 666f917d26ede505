/*
 * Posts a fresh CountItemMoveTask to the UI thread about every 30 ms, indefinitely. An interrupt
 * is only printed and the loop continues.
 */
package com.ralvolor.kidsemaths.apps;

class CountItemAnimationLoop implements Runnable{
	
	final CountItem activity;
	
	CountItemAnimationLoop(CountItem b){
		activity = b;
	}

	@Override
	public void run() {		
		while(true){
			Thread func =   new Thread(new CountItemMoveTask(activity));
	        activity.runOnUiThread(func);			
			try {
				Thread.sleep(30);
			} catch (InterruptedException e) {							
				e.printStackTrace();
			}			
		}		  
	}
}
