/*
 * Base for the game screens, holding static language, version and country codes plus helpers to
 * set a view's background, store the music setting and classify screen shape.
 */
package com.ralvolor.kidsemaths.base;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.View;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.database.DatabaseAccess;

public abstract class BaseActivity extends Activity {
	
	Drawable d;
	public static String languageCode;
	public static String versionCode;
	public static String countryCode;
	
	static {
		// Set once per class load; being public static, any change applies to every activity.
		languageCode = "en";
		versionCode = "1";
		countryCode = "co";
	}
	
	public ContentValues values=new ContentValues();
	
	ContentValues pendingValues=new ContentValues();
	
	public void setViewBackground(int id,String type) {
		View photoImage = findViewById(id);
		// The drawable is kept in d; id must name a view in the current content view, or the next
		// line throws.
		d = this.getResources().getDrawable(R.drawable.bk_co);
		photoImage.setBackgroundDrawable(d);
	}
	
	public void setDefaultBackground(int id){
		this.setViewBackground(id,"I");
	}
	
	public void saveMusicSetting(int value) {
		try {
			// Table name and the WHERE entry travel in the same ContentValues as the column; any
			// exception is swallowed without a report.
			DatabaseAccess operator1 = new DatabaseAccess(
					getApplicationContext());
			operator1.openWritable();
			ContentValues contentvalues1 = new ContentValues();
			contentvalues1.clear();
			contentvalues1.put("TNAME", "CMNSETTING");
			contentvalues1.put("COM_BUTTON_MUSIC", Integer.valueOf(value));
			contentvalues1.put("WHERE", "");
			operator1.updateRow(contentvalues1);

			operator1.close();
		} catch (Exception e) {

		}
	}
	
	// 1 = portrait, 2 = landscape, 3 = square screen
	public int getOrientation() {
		// Reads the default display's width and height; for example 1280x720 returns 2 and 800x800
		// returns 3.
		int i = 1;
		Display display = getWindowManager().getDefaultDisplay();
		if (display.getWidth() == display.getHeight())
			i = 3;
		else if (display.getWidth() < display.getHeight())
			i = 1;
		else
			i = 2;
		return i;
	}
}
