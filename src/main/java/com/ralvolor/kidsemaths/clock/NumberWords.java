/*
 * Holds the app-wide number words and shared settings as static state: a list whose index equals
 * the number it spells, from "Zero" at 0 to "Hundred" at 100, plus sound, music and range fields
 * that other classes read and write directly. The static initializer runs once, on first use of
 * the class. It sets range to 10, then fills the list in order. IdentifyPage checks soundOn before
 * every click or utterance and checks rangeMode to decide whether its range spinner shows, and the
 * mute listeners flip soundOn.
 */
package com.ralvolor.kidsemaths.clock;

import java.util.ArrayList;

public class NumberWords {
	/**
	 * Filled by the static initializer with position equal to value, so reordering or inserting an
	 * entry shifts every later word.
	 */
	public static ArrayList words = new ArrayList();
    /**
     * Shared sound switch: when false, IdentifyPage skips clicks and speech; it starts true in
     * each new process.
     */
    public static boolean soundOn = true;   
	public static boolean musicOn = true;
	
	/**
	 * A value of 1 hides IdentifyPage's range spinner; any other value shows it.
	 */
	public static int rangeMode = 1;
	public static int range = 0;

	public static int getRange() {
		return range;
	}

	/**
	 * Changing the mode also puts range back to 10 through resetRange.
	 */
	public static void setRangeMode(int mode) {
		rangeMode = mode;
        resetRange();
	}
	
    /**
     * Looks up by index, so any number outside 0 to 100 throws IndexOutOfBoundsException; for
     * example getWord(21) returns "Twenty one".
     */
    public static String getWord(int number){
        return (String) words.get(number);
    }
    
    static{
        resetRange();

        words.add("Zero"); //0               
        words.add("One"); // 1
        words.add("Two");  // 2
        words.add("Three"); // 3
        words.add("Four");  // 4
        words.add("Five");  //5
        words.add("Six"); //6
        words.add("Seven"); //7
        words.add("Eight");  // 8
        words.add("Nine"); //9
        words.add("Ten");
        words.add("Eleven");
        words.add("Twelve");
        words.add("Thirteen");
        words.add("Fourteen");
        words.add("Fifteen");
        words.add("Sixteen");
        words.add("Seventeen");
        words.add("Eighteen");
        words.add("Nineteen"); //19

        words.add("Twenty"); //20
        words.add("Twenty one");
        words.add("Twenty two");
        words.add("Twenty three");
        words.add("Twenty four");
        words.add("Twenty five");
        words.add("Twenty six");
        words.add("Twenty seven");
        words.add("Twenty eight");
        words.add("Twenty nine"); // 29

        words.add("Thirty"); //30
        words.add("Thirty one");
        words.add("Thirty two");
        words.add("Thirty three");
        words.add("Thirty four");
        words.add("Thirty five");
        words.add("Thirty six");
        words.add("Thirty seven");
        words.add("Thirty eight");
        words.add("Thirty nine");

        words.add("Forty"); // 40
        words.add("Forty one");  // 41
        words.add("Forty two");
        words.add("Forty three");
        words.add("Forty four");
        words.add("Forty five");
        words.add("Forty six");
        words.add("Forty seven");
        words.add("Forty eight");
        words.add("Forty nine");
        
        words.add("Fifty"); // 50
        words.add("Fifty one");
        words.add("Fifty two");
        words.add("Fifty three");
        words.add("Fifty four");
        words.add("Fifty five");
        words.add("Fifty six");
        words.add("Fifty seven");
        words.add("Fifty eight");
        words.add("Fifty nine");
        
        words.add("Sixty"); // 60
        words.add("Sixty one");
        words.add("Sixty two");
        words.add("Sixty three");
        words.add("Sixty four");
        words.add("Sixty five");
        words.add("Sixty six");
        words.add("Sixty seven");
        words.add("Sixty eight");
        words.add("Sixty nine");

        
        words.add("Seventy"); // 70
        words.add("Seventy one");
        words.add("Seventy two");
        words.add("Seventy three");
        words.add("Seventy four");
        words.add("Seventy five");
        words.add("Seventy six");
        words.add("Seventy seven");
        words.add("Seventy eight");
        words.add("Seventy nine");
          
        words.add("Eighty");
        words.add("Eighty one");
        words.add("Eighty two");
        words.add("Eighty three");
        words.add("Eighty four");
        words.add("Eighty five");
        words.add("Eighty six");
        words.add("Eighty seven");
        words.add("Eighty eight");
        words.add("Eighty nine");

        words.add("Ninety"); // 90
        words.add("Ninety one");
        words.add("Ninety two");
        words.add("Ninety three");
        words.add("Ninety four");
        words.add("Ninety five");
        words.add("Ninety six");
        words.add("Ninety seven");
        words.add("Ninety eight");
        words.add("Ninety nine"); // 99

        // Index 100 is the last entry, making 101 words in total.
        words.add("Hundred"); // 100
    }

    /**
     * Restores the default range of 10, both at class load and from setRangeMode.
     */
    public static void resetRange(){
    	range = 10;
    }
    
}
