/*
 * Adds the button set by the caller to the gridviewLAY layout of the SubtractNumber screen at
 * params. Fill both fields before posting it to the UI thread; exceptions are only printed.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;

public class SubtractButtonAdder implements Runnable {

    Button button;
    ViewGroup.LayoutParams params;

    final SubtractNumber owner;

    public SubtractButtonAdder(SubtractNumber owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        try {

            RelativeLayout layout2 = SubtractNumber.instance.findViewById(R.id.gridviewLAY);

            layout2.addView(button, params);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
