/*
 * Sleeps for the activity's timeout, then, unless it is finishing, opens the blank screen, shows
 * the share dialog on the UI thread, or passes result to onResultReceived.
 */
package com.ralvolor.kidsemaths.apps;

import android.content.Intent;

import com.ralvolor.kidsemaths.main.blankscreen;

public class DelayedResultTask implements Runnable {

	final GameActivity activity;
	
	public int result;

	public DelayedResultTask(GameActivity activity) {
		this.activity = activity;
	}

	public void run() {
		try {
			Thread.sleep(activity.timeoutMillis);
			if (!activity.finishing) {
				// Example: score 3 against index 4 gives -1, and 3 % 3 is 0, so the blank screen
				// opens.
				if (GameActivity.score - activity.index < 0
						&& GameActivity.score % 3 == 0) {
					blankscreen.game = activity.screen;
					Intent intent = new Intent(
							activity.getApplicationContext(),
							blankscreen.class);
					activity.startActivity(intent);
				} else if (GameActivity.questionsAsked >= GameActivity.totalQuestions) {
					activity.screen.runOnUiThread(new ShowDialogTask(activity));
				} else {
					activity.onResultReceived(result);
				}
			}

			// Runs even when the activity is finishing, so the next comparison starts from the
			// current score.
			activity.index = GameActivity.score;

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	

}
