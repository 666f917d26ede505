package com.ralvolor.kidsemaths.apps;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;

import java.util.Random;

/**
 * Runs on a background thread started by flyStars; width and height are set by the caller before
 * start.
 */
public class FlyingStarsRunnable implements Runnable {

	int width;
	int height;
	GameActivity context;
	View target;

	final GameActivity activity;

	public FlyingStarsRunnable(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		GameActivity.tickCount++;
		if (GameActivity.tickCount > 0) {
			ImageView tick = new ImageView(context);

			tick.setBackgroundResource(R.drawable.tick);
			AddStarRunnable starAdder = new AddStarRunnable(activity);
			starAdder.star = tick;

			starAdder.params = new RelativeLayout.LayoutParams(activity.dummyStarButton.getLayoutParams());
			starAdder.params.height = height;
			starAdder.params.width = width;
		}

		Random rnd = new Random();

		// Creates 99 stars per call.
		for (int i = 1; i < 100; i++) {

			final ImageView view = new ImageView(context);

			view.setBackgroundResource(R.drawable.staricon);
			AddStarRunnable starAdder = new AddStarRunnable(activity);
			starAdder.star = view;

			// Each star gets its own copy of the dummy button's LayoutParams, sized 40 by 40.
			starAdder.params = new RelativeLayout.LayoutParams(activity.dummyStarButton.getLayoutParams());
			starAdder.params.height = 40;
			starAdder.params.width = 40;

			activity.runOnUiThread(starAdder);

			int startX = 0;
			int endX = 0;

			// nextInt needs a positive bound, so width must be at least 1 and height at least 3,
			// which keeps height / 3 above zero.
			startX = rnd.nextInt(width);
			endX = rnd.nextInt(width);
			int tempY = height / 3;
			int startY = rnd.nextInt(tempY) + tempY * 2;

			// Each star falls from a random horizontal position down by the full height
			TranslateAnimation stars = new TranslateAnimation(startX,
					endX, 0, height);
			// Each star falls for 0 to 4999 ms after an 800 ms delay.
			stars.setDuration(rnd.nextInt(5000));
			stars.setStartOffset(800);
			stars.setFillAfter(true);

			// The star is attached on the UI thread, so it is shown and animated there too.
			activity.runOnUiThread(new Runnable() {
				public void run() {
					view.setVisibility(ImageView.VISIBLE);
					view.startAnimation(stars);
				}
			});
		}
	}
}
