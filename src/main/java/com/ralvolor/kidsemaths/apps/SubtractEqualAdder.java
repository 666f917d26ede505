/*
 * Inflates the equalbase bar into the gridviewLAY layout of the SubtractNumber screen at the
 * caller's params, then stores its question view in the owner. The lookup finds that view only
 * after addView has run, so the order of these steps matters.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;

public class SubtractEqualAdder implements Runnable {
    ViewGroup.LayoutParams params;

    final SubtractNumber owner;

    public SubtractEqualAdder(SubtractNumber owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        try {

            RelativeLayout layout = SubtractNumber.instance.findViewById(R.id.gridviewLAY);

            layout.addView(
                    owner.getLayoutInflater().inflate(R.layout.equalbase,
                            layout, false), params);

            owner.questionView = owner.findViewById(R.id.question);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
