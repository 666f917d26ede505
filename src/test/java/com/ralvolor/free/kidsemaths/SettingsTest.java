/*
 * Drives the settings screen and the level list through Robolectric and checks each action by
 * reading the app's database through Host. The first test takes one settings screen through a
 * refused level upgrade, the two sound switches, the score reset dialog and the trip to and from
 * the level list. The second test checks how list rows map to APPMENUSETTING rows, and that each
 * switch changes only its own row.
 */
package com.ralvolor.free.kidsemaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.ralvolor.kidsemaths.Host;
import com.ralvolor.kidsemaths.main.commonMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 5 and 6: the settings screen and the level switches. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {



    @Test
    public void levelsSoundsResetAndAppSettings() {
        Act_Settings settings = Robolectric.buildActivity(Act_Settings.class).setup().get();
        assertTrue(settings.easyButton.isChecked());

        // Choosing medium only opens the buy dialog, so the selection has to stay on easy while
        // the dialog is up.
        settings.mediumButton.performClick();
        AlertDialog buy = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(buy.isShowing());
        assertTrue(settings.easyButton.isChecked());
        // The negative button opens a view intent, and nothing reports a purchase back, so easy
        // stays checked and APPLEVEL stays 1.
        Host.press(buy, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Intent.ACTION_VIEW, shadowOf(settings).getNextStartedActivity().getAction());
        assertTrue("the store stays unpaid", settings.easyButton.isChecked());
        assertEquals("1", Host.setting("APPLEVEL"));

        // Each switch writes its new state straight into the CMNSETTING row, so two clicks on the
        // music switch take COM_MUSIC from 0 back to 1.
        settings.findViewById(R.id.musicbutton).performClick();
        assertEquals("0", Host.setting("COM_BUTTON_MUSIC"));
        settings.findViewById(R.id.music).performClick();
        assertEquals("0", Host.setting("COM_MUSIC"));
        settings.findViewById(R.id.music).performClick();
        assertEquals("1", Host.setting("COM_MUSIC"));

        // A nonzero score is seeded first so the reset has something to clear: the negative answer
        // must leave the 2, and the positive one must zero POINTS_EASY_VALUE in every row.
        Host.store("SCORELEVEL", "POINTS_EASY_VALUE", 2, "TASK_TYPE = 5");
        settings.findViewById(R.id.button1).performClick();
        Host.press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("2", Host.rows("SCORELEVEL", "TASK_TYPE = 5").get(0).getAsString("POINTS_EASY_VALUE"));
        settings.findViewById(R.id.button1).performClick();
        Host.press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        for (ContentValues row : Host.rows("SCORELEVEL", "")) {
            assertEquals("0", row.getAsString("POINTS_EASY_VALUE"));
        }

        settings.findViewById(R.id.menuoption).performClick();
        // getNextStartedActivity pops the intent, so the level list is built from the exact intent
        // the settings screen sent.
        Intent appSettings = shadowOf(settings).getNextStartedActivity();
        assertEquals(new ComponentName(settings, App_Settings.class), appSettings.getComponent());
        App_Settings levels = Robolectric.buildActivity(App_Settings.class, appSettings).setup().get();
        levels.findViewById(R.id.donebutton).performClick();
        assertTrue(levels.isFinishing());
        settings.onBackPressed();
        assertEquals(new ComponentName(settings, commonMain.class),
                shadowOf(settings).getNextStartedActivity().getComponent());
    }

    private static String enabled(int sl) {
        return Host.rows("APPMENUSETTING", "SL = " + sl).get(0).getAsString("ENABLED");
    }

    @Test
    public void eachLevelRowSwitchesItsOwnLevel() {
        App_Settings levels = Robolectric.buildActivity(App_Settings.class).setup().get();
        ListView list = levels.findViewById(R.id.lst_theme);
        // Under Robolectric the list makes no row views until populateItems runs, so getChildAt
        // would return null without it.
        shadowOf(list).populateItems();
        assertEquals(14, list.getAdapter().getCount());

        // Row positions sit 2 below SL: position 2 switches SL 4 and position 1 switches SL 3, and
        // each toggle must leave the other row alone.
        View countRow = list.getChildAt(2);
        CheckBox countBox = countRow.findViewById(R.id.checkBox);
        countBox.performClick();
        assertEquals("0", enabled(4));
        assertEquals("1", enabled(3));
        countBox.performClick();
        assertEquals("1", enabled(4));

        View identifyRow = list.getChildAt(1);
        ((CheckBox) identifyRow.findViewById(R.id.checkBox)).setChecked(false);
        list.performItemClick(identifyRow, 1, 1);
        assertEquals("0", enabled(3));
        assertEquals("1", enabled(4));
    }
}
