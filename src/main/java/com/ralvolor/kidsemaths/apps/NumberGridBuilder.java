/*
 * Lays out 99 square number tiles labelled 0 to 98 on the commonnumber screen. The display size is
 * read into commonnumber's static width and height. The column count and centring margin are
 * derived from the width, and each tile is posted to the UI thread through a TextViewAdder. Every
 * tile gets a TileTouchListener, which plays a click sound and spins the tile.
 */
package com.ralvolor.kidsemaths.apps;

import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.ralvolor.free.kidsemaths.R;

import java.util.Random;

public class NumberGridBuilder implements Runnable {
	final commonnumber activity;
	public NumberGridBuilder(commonnumber activity) {
		this.activity = activity;
	}

	public void run() {
		buildGrid();
	}
	private void buildGrid() {
		Display display = commonnumber.instance.getWindowManager().getDefaultDisplay();
		commonnumber.displayWidth = display.getWidth(); // deprecated
		commonnumber.displayHeight = display.getHeight(); // deprecated

		int columnsFirstRow = 0;

		// Tiles are a sixth of the width: at 720 pixels w is 120, and (720 - 20) / 125 gives 5
		// columns.
		int w = commonnumber.displayWidth / 6;

		columnsFirstRow = (commonnumber.displayWidth - 20)
				/ (H_SPACE + w);

		// Capped at the tile count, 99.
		if (columnsFirstRow > 99)
			columnsFirstRow = 99;

		// centre the elements
		int margin_h = (commonnumber.displayWidth - (columnsFirstRow * w + (columnsFirstRow * H_SPACE - 1))) / 2;
		// With 5 columns, margin_h is (720 - 624) / 2 = 48 and rows is 99 / 5 + 1 = 20; the tvId
		// check stops at 99 tiles even when the last row is partial.
		int rows = 99 / columnsFirstRow + 1;
		int col = 0;
		int tvId = 0;
		
		randomIconResource();
		
		for (int row = 1; row <= rows; row++) {

			for (col = 1; col <= columnsFirstRow; col++) {
				if (tvId < 99) {
					TextView tileView = new TextView(commonnumber.instance
							);
					tileView.setText("" + (tvId));

					tileView.setTextColor(Color.BLUE); // grid color					
					tileView.setTextSize(30);
					tileView.setGravity(Gravity.CENTER);
					tileView.setBackgroundResource(R.layout.rect);
					tileView.setOnTouchListener(new TileTouchListener(this));
								

					LayoutParams lp = new LayoutParams(w, w);
					lp.leftMargin = ((col - 1) * (w + H_SPACE) + margin_h); // display positions
					// Rows start 120 pixels down and step by w + 10, so with w 120 row 3 sits at
					// 380.
					lp.topMargin = ((row - 1) * (w + 10) + 120); // display positions

						TextViewAdder tva = new TextViewAdder(activity);
						tva.view = tileView;
						tva.layoutParams = lp;
						activity.runOnUiThread(tva);
					

					tvId++;
				}
			}

		}
		
	}
	/**
	 * Returns one of 17 icon drawables chosen by nextInt(17), which yields 0 to 16.
	 */
	private int randomIconResource() {
		  Random r = new Random();
		    int drawableResourceId = 0;
		  switch(r.nextInt(17)){
		     
		     case (0):       drawableResourceId = R.drawable.icon0 ;break;
		     case (1):         drawableResourceId = R.drawable.icon1 ;break;
		     case (2):         drawableResourceId = R.drawable.icon2 ;break;
		     case (3):         drawableResourceId = R.drawable.icon3 ;break;
		     case (4):         drawableResourceId = R.drawable.icon4 ;break;
		     case (5):         drawableResourceId = R.drawable.icon5 ;break;
		     case (6): drawableResourceId =	R.drawable.icon6 ;break; 
		     case (7): drawableResourceId =	R.drawable.icon7 ;break; 
		     case (8): drawableResourceId =	R.drawable.icon8 ;break; 
		     case (9): drawableResourceId =	R.drawable.icon9 ;break; 
		     case (10): drawableResourceId = R.drawable.icon10 ;break; 
		     case (11): drawableResourceId = R.drawable.icon11 ;break; 
		     case (12): drawableResourceId = R.drawable.icon12 ;break; 
		     case (13): drawableResourceId = R.drawable.icon13 ;break; 
		     case (14): drawableResourceId = R.drawable.icon14 ;break; 
		     case (15): drawableResourceId = R.drawable.icon15 ;break; 
		     case (16): drawableResourceId = R.drawable.icon16 ;break; 
		     case (17): drawableResourceId = R.drawable.icon17 ;break; 
		  }
		  return drawableResourceId;
	}

	/**
	 * Horizontal gap in pixels between neighbouring tiles.
	 */
	public static final int H_SPACE = 5;
}
