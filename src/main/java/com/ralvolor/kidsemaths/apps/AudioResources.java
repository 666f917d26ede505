/*
 * Maps spoken prompts and feedback to raw audio resource ids, and picks random feedback phrases.
 * Each sound lookup builds a resource name only when BaseActivity.languageCode is "en". It
 * resolves that name with getIdentifier against the activity given to setActivity, and stores the
 * result in the shared static fields before returning lastResourceId. For any other code the
 * lookup is skipped and the current resourceId is returned unchanged, except in getTouchSound.
 * setActivity must run before any sound lookup, because activity starts null.
 */
package com.ralvolor.kidsemaths.apps;

import android.app.Activity;

import com.ralvolor.kidsemaths.base.BaseActivity;

import java.util.Random;

public class AudioResources {

	/**
	 * Scratch state shared by every method, the text pickers included; each call overwrites it.
	 */
	static String resourceName = "";
	static int resourceId = 0;
	private static Activity activity = null;
	/**
	 * Holds the id returned by the latest sound lookup.
	 */
	static int lastResourceId = 0;

	public static int getCountObjectSound() {
		if (BaseActivity.languageCode.equals("en")) {
			resourceName = "en_counttheobject";
			resourceId = activity.getResources().getIdentifier(resourceName,
					"raw", activity.getPackageName());
		}		
		lastResourceId = resourceId;
		return lastResourceId;
	}

	/**
	 * A number maps to a name like "en_7" for 7; getIdentifier gives 0 when no raw resource of
	 * that name exists.
	 */
	public static int getNumberSound(int number) {
		if (BaseActivity.languageCode.equals("en")) {
			resourceName = "en_" + number;
			resourceId = activity.getResources().getIdentifier(resourceName,
					"raw", activity.getPackageName());
		}
		lastResourceId = resourceId;
		return lastResourceId;
	}

	public static void setActivity(Activity act) {
		activity = act;
	}

	/**
	 * nextInt(4) yields 0 to 3, and 3 takes the default, so "Try Again," comes back about half the
	 * time.
	 */
	public static String randomWrongAnswerText() {
		Random r = new Random();
		 switch(r.nextInt(4)){    
		   case (0): resourceName = "Sorry,"; break;
		   case (1): resourceName = "Try Again,"; break;
		   case (2): resourceName =	"Wrong Answer,"; break;
		   default: resourceName = "Try Again,"; break;
		 }
		 return resourceName;
	}

	/**
	 * nextInt(4) yields 0 to 3; 2 takes the default and 3 gives the same text, so "GoodJob!,"
	 * comes back about half the time.
	 */
	public static String randomCorrectAnswerText() {
		Random r = new Random();
		 switch(r.nextInt(4)){    
		   case (0): resourceName = "Brilliant!,"; break;
		   case (1): resourceName = "Correct Answer!,"; break;
		   case (3): resourceName =	"GoodJob!,"; break;
		   case (4): resourceName =	"Wonderful!,"; break;
		   default: resourceName = "GoodJob!,"; break;
		 }
		 return resourceName;
	}

	/**
	 * The suffix is chosen first and the "en" prefix added afterwards, so a draw of 2 resolves
	 * "en_excellent"; the four draws 0 to 3 each pick a different sound.
	 */
	public static int randomPraiseSound() {
		Random r = new Random();
		switch (r.nextInt(4)) {
		case (0):
			resourceName = "_brilliant";
			break;
		case (1):
			resourceName = "_correctans";
			break;
		case (2):
			resourceName = "_excellent";
			break;
		case (3):
			resourceName = "_goodjob";
			break;
		case (4):
			resourceName = "_wonderful";
			break;
		default:
			resourceName = "_goodjob";
			break;
		}
		
		if (BaseActivity.languageCode.equals("en")) {
			resourceName = "en" + resourceName;
			resourceId = activity.getResources().getIdentifier(resourceName,
				"raw", activity.getPackageName());
		}
		lastResourceId = resourceId;
		return lastResourceId;
	}

	public static int getTimeSound() {
		if (BaseActivity.languageCode.equals("en")) {
			resourceName = "en_time";
			resourceId = activity.getResources().getIdentifier(resourceName,
					"raw", activity.getPackageName());
		}
		lastResourceId = resourceId;
		return lastResourceId;
	}

	public static int getNextNumberSound() {		
		if (BaseActivity.languageCode.equals("en")) {
			resourceName = "en_nextnumber";
			resourceId = activity.getResources().getIdentifier(resourceName,
					"raw", activity.getPackageName());
		}
		lastResourceId = resourceId;
		return lastResourceId;
	}

	public static int getPrevNumberSound() {	
		if (BaseActivity.languageCode.equals("en")) {
			resourceName = "en_prevnumber";
			resourceId = activity.getResources().getIdentifier(resourceName,
					"raw", activity.getPackageName());
		}
		lastResourceId = resourceId;
		return lastResourceId;
	}

	/**
	 * Same lookup as getPrevNumberSound, resolving "en_prevnumber".
	 */
	public static int getPreviousNumberSound() {		
		if (BaseActivity.languageCode.equals("en")) {
			resourceName = "en_prevnumber";
			resourceId = activity.getResources().getIdentifier(resourceName,
					"raw", activity.getPackageName());
		}

		lastResourceId = resourceId;
		return lastResourceId;
	}

	public static int getFindSmallestSound() {		
		if (BaseActivity.languageCode.equals("en")) {
			resourceName = "en_findthesmalnumber";
			resourceId = activity.getResources().getIdentifier(resourceName,
					"raw", activity.getPackageName());
		}

		lastResourceId = resourceId;
		return lastResourceId;
	}

	public static int getFindBiggestSound() {		
		if (BaseActivity.languageCode.equals("en")) {
			resourceName = "en_findthebignumber";
			resourceId = activity.getResources().getIdentifier(resourceName,
					"raw", activity.getPackageName());
		}
		lastResourceId = resourceId;
		return lastResourceId;
	}

	/**
	 * Works like randomPraiseSound; a draw of 3 takes the default, so "en_tryagin" is chosen about
	 * half the time.
	 */
	public static int randomWrongAnswerSound() {
		Random r = new Random();
		switch (r.nextInt(4)) {
		case (0):
			resourceName = "_sorry";
			break;
		case (1):
			resourceName = "_tryagin";
			break;
		case (2):
			resourceName = "_wronganswer";
			break;
		default:
			resourceName = "_tryagin";
			break;
		}
		
		if (BaseActivity.languageCode.equals("en")) {
			resourceName = "en" + resourceName;
			resourceId = activity.getResources().getIdentifier(resourceName,
					"raw", activity.getPackageName());
		}
		lastResourceId = resourceId;

		return lastResourceId;
	}

	public static int getItIsSound() {
		if (BaseActivity.languageCode.equals("en")) {
			resourceName = "en_itis";
			resourceId = activity.getResources().getIdentifier(resourceName,
					"raw", activity.getPackageName());
		}
		
		lastResourceId = resourceId;

		return lastResourceId;
	}
	
	/**
	 * Resolves "touch" without the language prefix and returns 0 for other languages, leaving
	 * resourceName and resourceId untouched.
	 */
	public static int getTouchSound() {				
		
		lastResourceId = BaseActivity.languageCode.equals("en")
				? activity.getResources().getIdentifier("touch",
					"raw", activity.getPackageName()) : 0;
		return lastResourceId;
	}
}
