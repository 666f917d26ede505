package com.ralvolor.kidsemaths.apps;

class RepeatWordScrollTask implements Runnable {

  final wordtonumber owner;

  RepeatWordScrollTask(wordtonumber owner) {
    this.owner = owner;
  }

  public void run() {
	  // Posts a ScrollWordGridTask every 30 ms until the screen finishes. An interrupt is printed
	  // and ends the loop.
	  while(!owner.isFinishing()){
	    owner.runOnUiThread(new Thread(new ScrollWordGridTask(owner)));
        try {
			Thread.sleep(30);
		} catch (InterruptedException e) {
			e.printStackTrace();
			return;
		}
	  }
  }

}
