/*
 * Adds one text view set by the caller to the gridviewLAY layout of the SubtractNumber screen at
 * params. It edits views, so it must be posted to the UI thread. Exceptions are printed, not
 * rethrown.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvolor.free.kidsemaths.R;

public class SubtractTextAdder implements Runnable {

    TextView view;
    ViewGroup.LayoutParams params;

    final SubtractNumber owner;

    public SubtractTextAdder(SubtractNumber owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        try {
            RelativeLayout layout2 = SubtractNumber.instance.findViewById(R.id.gridviewLAY);

            layout2.addView(view, params);

        } catch (Exception e) {

            e.printStackTrace();
        }

    }
}
