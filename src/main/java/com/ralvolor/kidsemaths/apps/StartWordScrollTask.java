package com.ralvolor.kidsemaths.apps;

class StartWordScrollTask implements Runnable {

  final wordtonumber owner;

  StartWordScrollTask(wordtonumber owner) {
    this.owner = owner;
  }

  public void run() {
    // The Thread wrapper only serves as a Runnable. WordToNumberTask runs on the UI thread.
    owner.runOnUiThread(new Thread(new WordToNumberTask(owner)));
  }

}
