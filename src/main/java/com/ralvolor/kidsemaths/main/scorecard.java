/*
 * Builds a scorecard screen. It reads the app settings from the CMNSETTING table, wires the home
 * button and the two music icons, then reads SCORELEVEL rows sorted by task type. For each of
 * thirteen tasks it draws a title, then Easy, Medium and Hard rows, each with one star image per
 * point earned. Every view is placed by absolute margins in one RelativeLayout, and a running top
 * offset grows after each title and each level row. Row j of the score query is paired with entry
 * j of taskNames, so both must list tasks in the same order.
 */
package com.ralvolor.kidsemaths.main;

import android.content.ContentValues;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.base.BaseActivity;
import com.ralvolor.kidsemaths.apps.AudioResources;
import com.ralvolor.kidsemaths.database.DatabaseAccess;

import java.util.ArrayList;

public class scorecard extends BaseActivity {

	private DatabaseAccess dbHelper;
	/**
	 * Holds the CMNSETTING result first, then is replaced by the SCORELEVEL result.
	 */
	ArrayList rows;
	ArrayList taskNames = new ArrayList();
	/**
	 * Static, so every instance shares it, and each onCreate overwrites it with the current
	 * display size.
	 */
	static int screenWidth = 0, screenHeight = 0;
	ArrayList cachedItems = new ArrayList(), cachedLabels = new ArrayList();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Window features must be requested before setContentView adds content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		dbHelper = new DatabaseAccess(this);
		AudioResources.setActivity(this);

		dbHelper.openReadable();
		rows = dbHelper.queryRows("CMNSETTING", "", "");
		dbHelper.close();
		// Only the first settings row is used; an empty table throws IndexOutOfBoundsException
		// here.
		ContentValues row = (ContentValues) rows.get(0);

		// A null column value would throw NullPointerException on toString.
		languageCode = row.get("LANGUAGE").toString();
		countryCode = row.get("THEMES").toString();
		versionCode = row.get("APPLEVEL").toString();
		taskNames.clear();

		Button homeButton = findViewById(R.id.homebutton);
		homeButton.setOnClickListener(new ScoreCardCloseListener(this));

		ImageView visibleMusic = findViewById(R.id.musicicon);
		ImageView inVisibleMusic = findViewById(R.id.musiciconinvisibile);
		// Each listener receives both icons, so either one can act on the pair.
		visibleMusic.setOnClickListener(new ScoreCardMusicOffListener(this,
				visibleMusic, inVisibleMusic));
		inVisibleMusic.setOnClickListener(new ScoreCardMusicOnListener(this,
				visibleMusic, inVisibleMusic));

		taskNames.add("Identify Number");
		taskNames.add("Count Number");
		taskNames.add("Word to Number");
		taskNames.add("Number to word");
		taskNames.add("After Number");
		taskNames.add("Before Number");
		taskNames.add("Between Number");
		taskNames.add("Smallest Number");
		taskNames.add("Biggest Number");
		taskNames.add("Addition Number");
		taskNames.add("Subtract Number");
		taskNames.add("Multiply Number");
		taskNames.add("Telling Time");
		Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();

		int availableWidth, perTaskPadding = 90, topPadding = 40, rightPadding = 40;
		int text_height = 60, taskCount = 13, leftPadding = 20, between_text_space = 10, between_level_space = 10;
		int textLayout = 0, textWidth = 60, gapbetweenResultTextAndStars = 25;
		int starWidth = 0, levelTextSize = 15, levelTextWidth = 140;
		// Integer division: with a 1080 px screen, (1080 - 40 - 140) / 3 = 300, so textWidth is
		// 340.
		availableWidth = (screenWidth - rightPadding - levelTextWidth) / 3; // 3 results of easy, medium and hard
		textWidth = availableWidth + rightPadding;
		// Continuing the example, (1080 - 340 - 90) / 10 = 65 px per square star.
		starWidth = (screenWidth - textWidth - perTaskPadding) / 10;
		dbHelper.openReadable();
		// Ascending TASK_TYPE order is what lines rows up with taskNames; fewer than 13 rows
		// throws inside the loop.
		rows = dbHelper.queryRows("SCORELEVEL", "", " TASK_TYPE ASC ");
		dbHelper.close();

		RelativeLayout rl = findViewById(R.id.relativecommonhere);

		// taskCount matches the thirteen names added above.
		for (int j = 0; j < taskCount; j++) {
			row = (ContentValues) rows.get(j);
			int addExtra = 10;

			// Reset because the level rows below shrink text_height to 40.
			text_height = 60;
			TextView myTextView = new TextView(this);
			myTextView.setText(taskNames.get(j).toString());
			myTextView.setTextSize(20);
			myTextView.setTypeface(null, Typeface.BOLD);
			myTextView.setGravity(Gravity.CENTER);
			myTextView.setTextColor(Color.rgb(255, 255, 255));
			RelativeLayout.LayoutParams layoutparam = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, text_height);

			layoutparam.leftMargin = leftPadding;
			layoutparam.topMargin = topPadding + addExtra;

			rl.addView(myTextView, layoutparam);
			// Moves below the title: 10 + 60 + 10 = 80 px added per task.
			topPadding = topPadding + addExtra + text_height + between_level_space;
			int levelNo = 0;
			int points = 0;
			text_height = 40;
			while (levelNo < 3) // display for all the levels
			{
				for (int i = 0; i < 2; i++) // 0 to loop for Level, 1 to
											// loop for total Stars
				{
					if (i == 0) {
						TextView levelTextView = new TextView(this);
						if (levelNo == 0) {
							levelTextView.setText("Easy");
							// A non-numeric stored value throws NumberFormatException.
							points = Integer.parseInt(row
									.get("POINTS_EASY_VALUE").toString());
						} else if (levelNo == 1) {
							levelTextView.setText("Medium");
							points = Integer.parseInt(row
									.get("POINTS_MEDIUM_VALUE").toString());
						} else if (levelNo == 2) {
							levelTextView.setText("Hard");
							points = Integer.parseInt(row
									.get("POINTS_HARD_VALUE").toString());
						}
						textLayout = leftPadding;
						levelTextView.setTypeface(null, Typeface.BOLD);
						levelTextView.setTextSize(levelTextSize);
						levelTextView.setTextColor(Color.rgb(0, 255, 255));
						// the background goes on the task title, not on the level label
						myTextView
								.setBackgroundResource(R.layout.aa_lightskybluewithoutpadding);
						layoutparam = new RelativeLayout.LayoutParams(
								availableWidth, text_height);
						layoutparam.leftMargin = textLayout;
						layoutparam.topMargin = topPadding + addExtra;
						rl.addView(levelTextView, layoutparam);
					} else {
						// fill in the stars
						textLayout = availableWidth + leftPadding;
						// Zero or negative points draw no stars, leaving the row with only its
						// label.
						for (int k = 0; k < points; k++) {
							ImageView star = new ImageView(this);
							star.setBackgroundResource(R.drawable.staricon);
							layoutparam = new RelativeLayout.LayoutParams(
									starWidth, starWidth);
							layoutparam.leftMargin = textLayout;
							layoutparam.topMargin = topPadding + addExtra;
							rl.addView(star, layoutparam);

							// Stars sit side by side; with 65 px stars each step is 75 px.
							textLayout = textLayout + starWidth
									+ between_text_space;

						}
					}
					textLayout = textLayout + gapbetweenResultTextAndStars
							+ availableWidth;
				}
				levelNo++;
				// Each level row moves the next one down by 10 + 10 + 40 = 60 px.
				topPadding = topPadding + addExtra + between_level_space
						+ text_height;

			}

		}

	}

}
