/*
 * Runs a 3D flip about the vertical axis on a view through Rotate3dAnimation, and can report the
 * end through a FlipCallback. flipIn turns the view from edge-on (90 degrees) to flat while it
 * comes toward the viewer. flipOut turns it from flat to -90 degrees while it moves away.
 */
package com.zalrezo.flip;

import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;

public class Flip {

    private static void applyFlip(final float fromDegrees, final float toDegrees, boolean reverse, View v, WindowManager wm, FlipCallback callback) {
        Display display = wm.getDefaultDisplay();
        // The pivot is the centre of the display, not of the view; on a 1080x1920 display it is
        // (540, 960).
        final float centerX = display.getWidth() / 2.0f;
        final float centerY = display.getHeight() / 2.0f;

        Rotate3dAnimation rotation = new Rotate3dAnimation(fromDegrees, toDegrees,
                centerX, centerY, 400.0f, reverse);
        rotation.reset();
        rotation.setDuration(300);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        if (callback != null) {
            rotation.setAnimationListener(new AnimationEndListener(callback));
        }
        v.clearAnimation();
        v.startAnimation(rotation);
    }

    public static void flipIn(View v, WindowManager wm) {
        flipIn(v, wm, null);
    }

    public static void flipIn(View v, WindowManager wm, FlipCallback callback) {
        applyFlip(90.0f, 0.0f, false, v, wm, callback);
    }

    public static void flipOut(View v, WindowManager wm, FlipCallback callback) {
        applyFlip(0.0f, -90.0f, true, v, wm, callback);
    }

}
