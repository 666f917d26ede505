/*
 * Animation that turns a view about the vertical axis with a Camera and moves it along the depth
 * axis as it turns, around a fixed pivot.
 */
package com.zalrezo.flip;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Rotate3dAnimation extends Animation {

    private final float fromDegrees;
	private final float toDegrees;
	private final float pivotX;
	private final float pivotY;
    private final boolean reverse;
    private final float depth;
	private Camera camera;

    public Rotate3dAnimation(float fromDegrees, float toDegrees, float pivotX, float pivotY, float depth, boolean reverse) {
		this.fromDegrees = fromDegrees;
		this.toDegrees = toDegrees;
		this.pivotX = pivotX;
		this.pivotY = pivotY;
        this.depth = depth;
        this.reverse = reverse;
    }

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {

		// Linear in the interpolated time: flipping in from 90 to 0, a time of 0.5 gives 45
		// degrees.
		float degrees = fromDegrees + (toDegrees - fromDegrees)
				* interpolatedTime;

		final float centerX = pivotX;
		final float centerY = pivotY;
		final Camera camera = this.camera;

		final Matrix matrix = t.getMatrix();

		camera.save();

        // Move away from the viewer while flipping out, towards it while flipping in
        if (reverse) {
            camera.translate(0.0f, 0.0f, depth * interpolatedTime);
        } else {
            // Flipping in, the depth offset shrinks from the full depth to zero, so with depth 400
            // a time of 0.5 gives 200.
            camera.translate(0.0f, 0.0f, depth * (1.0f - interpolatedTime));
        }

		camera.rotateY(degrees);
		camera.getMatrix(matrix);
		camera.restore();

		// Moving the pivot to the origin before the camera matrix and back after it makes the turn
		// happen about the pivot instead of the view's top-left corner.
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
	}

	@Override
	public void initialize(int width, int height, int parentWidth,
			int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		camera = new Camera();
	}
}
