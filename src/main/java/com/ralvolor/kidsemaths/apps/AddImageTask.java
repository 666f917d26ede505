/*
 * Runnable that adds the preset image, with its preset params, to the gridviewLAYindcom layout of
 * BeforeNumber.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;

public class AddImageTask implements Runnable {

	ImageView image;
	ViewGroup.LayoutParams params;
	final BeforeNumber owner;

	public AddImageTask(BeforeNumber beforenumber) {
		owner = beforenumber;
	}

	public void run() {
		// Looks up the layout through the static instance, not owner; any exception, such as from
		// a null layout, is only printed.
		try {
			RelativeLayout layout = BeforeNumber.instance
					.findViewById(R.id.gridviewLAYindcom);
			layout.addView(image, params);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
