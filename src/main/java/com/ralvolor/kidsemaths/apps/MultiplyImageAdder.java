/*
 * Adds the image view set by the caller to the gridviewLAY layout of the MultiplyNumber screen at
 * params. MultiplyAnswerListener uses it to show the tick after a correct answer. Exceptions are
 * printed, not rethrown.
 */
package com.ralvolor.kidsemaths.apps;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.R;

public class MultiplyImageAdder implements Runnable {

    ImageView image;
    ViewGroup.LayoutParams params;

    final MultiplyNumber owner;

    public MultiplyImageAdder(MultiplyNumber owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        try {

            RelativeLayout layout2 = MultiplyNumber.instance.findViewById(R.id.gridviewLAY);

            layout2.addView(image, params);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
