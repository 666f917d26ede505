/*
 * Chooses a random clock-face layout resource from a fixed table and can avoid repeats.
 * resetUniqueFaces empties the history and turns on unique mode. pickFaceLayout then records every
 * index it returns and redraws any index already recorded. All state is static, so every caller
 * shares one history.
 */
package com.ralvolor.kidsemaths.clock;

import com.ralvolor.free.kidsemaths.R;

import java.util.ArrayList;
import java.util.Random;

public class ClockFaces {
    /**
     * Has room for 28 entries, but only indices 0 to 17 are filled below; faceCount keeps the
     * random pick inside that filled range.
     */
    public static int[] faceLayouts = new int[28];
    public static int faceCount = 18;

    static {


        faceLayouts[0] = R.layout.aa_antiquewhite;
        faceLayouts[1] = R.layout.aa_azure;
        faceLayouts[2] = R.layout.aa_coral;
        faceLayouts[3] = R.layout.aa_cornsilk;
        faceLayouts[4] = R.layout.aa_darkgray;
        faceLayouts[5] = R.layout.aa_darkoracge;
        faceLayouts[6] = R.layout.aa_deeppink;
        faceLayouts[7] = R.layout.aa_gold;
        faceLayouts[8] = R.layout.aa_greenyellow;
        faceLayouts[9] = R.layout.aa_honeydew;
        faceLayouts[10] = R.layout.aa_lavender;
        faceLayouts[11] = R.layout.aa_lightblue;
        faceLayouts[12] = R.layout.aa_lightcyan;
        faceLayouts[13] = R.layout.aa_lightskyblue;
        faceLayouts[14] = R.layout.aa_plum;
        faceLayouts[15] = R.layout.aa_salmon;
        faceLayouts[16] = R.layout.aa_sandybrown;
        faceLayouts[17] = R.layout.aa_skyblue;

    }


    /**
     * Holds the indices already handed out in unique mode, stored as decimal strings such as "5".
     */
    public static ArrayList usedFaces = new ArrayList();
    public static boolean uniqueEnabled = false;

    public static void resetUniqueFaces() {
        usedFaces.clear();
        uniqueEnabled = true;
    }

    /**
     * Draws an index from 0 to faceCount-1. In unique mode it redraws while that index is in
     * usedFaces; without unique mode the first draw is kept.
     */
    public static int pickFaceLayout() {
        int faceIndex = 0;
        Random r = new Random();
        boolean changePic = true;


        while (changePic) {
            faceIndex = r.nextInt(faceCount);
            changePic = false;

            for (int l = 0; l < usedFaces.size(); l++) {
                // The comparison is made as text, so index 5 matches the stored "5".
                if (((String) usedFaces.get(l)).equals("" + faceIndex))
                    changePic = true;

            }

            if (!uniqueEnabled)  //any picture if unique is not enabled
                changePic = false;

        }

        // Only unique mode records the pick, so the history stays empty otherwise.
        if (uniqueEnabled)
            usedFaces.add("" + faceIndex);
        System.out.println(faceIndex);
        return faceLayouts[faceIndex];

    }
}
