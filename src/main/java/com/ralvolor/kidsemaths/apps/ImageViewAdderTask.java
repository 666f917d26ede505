/*
 * Attaches one prepared ImageView, such as the answer tick, to the current AfterNumber screen's
 * gridviewLAYindcom layout; imageView and layoutParams must be set before posting.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;

public class ImageViewAdderTask implements Runnable {
	ImageView imageView;
	ViewGroup.LayoutParams layoutParams;
	final AfterNumber activity;

	public ImageViewAdderTask(AfterNumber activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		RelativeLayout imageLayout;
		try {
			imageLayout = AfterNumber.instance
					.findViewById(R.id.gridviewLAYindcom);
			imageLayout.addView(imageView, layoutParams);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
