package com.ralvolor.kidsemaths.apps;

/**
 * Shows the game's dialog and must run on the UI thread.
 */
public class ShowDialogTask implements Runnable {

	final GameActivity owner;
	
	public ShowDialogTask(GameActivity activity){
		owner = activity;
	}

	/**
	 * The dialog returned by buildShareDialog is shown at once.
	 */
	public void run() {
		owner.buildShareDialog().show();
	}

}
