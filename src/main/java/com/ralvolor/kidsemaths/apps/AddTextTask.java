/*
 * Runnable that adds the preset text view, with its preset params, to the gridviewLAYindcom layout
 * of BeforeNumber.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvolor.free.kidsemaths.R;

public class AddTextTask implements Runnable {

	TextView text;
	ViewGroup.LayoutParams params;
	final BeforeNumber owner;

	public AddTextTask(BeforeNumber beforenumber) {
		owner = beforenumber;
	}

	public void run() {
		// Looks up the layout through the static instance, not owner; any exception, such as from
		// a null layout, is only printed.
		try {
			RelativeLayout layout = BeforeNumber.instance
					.findViewById(R.id.gridviewLAYindcom);
			layout.addView(text, params);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
