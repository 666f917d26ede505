package com.zalrezo.flip;

/**
 * Callback method after the flip is finished.
 */
public interface FlipCallback {
    /**
     * Called from the animation listener after the flip ends.
     */
    void onFlipFinished();
}
