package com.ralvolor.kidsemaths.apps;

class RepeatWordScrollTask implements Runnable {

  final wordtonumber owner;

  RepeatWordScrollTask(wordtonumber owner) {
    this.owner = owner;
  }

  public void run() {
	  // This loop never ends. It posts a ScrollWordGridTask every 30 ms, and an interrupt is
	  // printed without stopping the loop.
	  while(true){
	    owner.runOnUiThread(new Thread(new ScrollWordGridTask(owner)));
        try {
			Thread.sleep(30);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	  }
  }

}
