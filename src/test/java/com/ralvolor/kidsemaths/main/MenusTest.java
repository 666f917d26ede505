/*
 * Covers the level menu (commonMain), the scorecard, the blank pause screen and the about page.
 * Navigation is checked with getNextStartedActivity, which removes each intent as it reads it, so
 * every check sees only what the latest click started. Dialogs are read through ShadowAlertDialog
 * and the music setting through Host.setting.
 */
package com.ralvolor.kidsemaths.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvolor.free.kidsemaths.Act_Settings;
import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.Host;
import com.ralvolor.kidsemaths.apps.AdditionNumber;
import com.ralvolor.kidsemaths.apps.AfterNumber;
import com.ralvolor.kidsemaths.apps.BeforeNumber;
import com.ralvolor.kidsemaths.apps.BetweenNumber;
import com.ralvolor.kidsemaths.apps.CountItem;
import com.ralvolor.kidsemaths.apps.IdentifyNumber;
import com.ralvolor.kidsemaths.apps.numbertoword;
import com.ralvolor.kidsemaths.apps.wordtonumber;
import com.ralvolor.kidsemaths.learning.IdentifyPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** Jobs 4, 7, 22 and 23: the level menu, the scorecard, the blank screen and about. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {


    /**
     * The tests use the list order as menu order, indexing it in parallel with their expected
     * classes.
     */
    private static List<Button> levelButtons(Activity menu) {
        return Host.views(menu.findViewById(R.id.relativecommonhere), Button.class);
    }


    @Test
    public void levelMenuOpensFreeLevelsAndOffersTheLockedOnes() {
        commonMain menu = Robolectric.buildActivity(commonMain.class).setup().get();
        List<Button> buttons = levelButtons(menu);
        // Fourteen level buttons appear with the default menu settings.
        assertEquals(14, buttons.size());
        Class<?>[] free = {IdentifyPage.class, IdentifyNumber.class, AfterNumber.class, BeforeNumber.class,
                BetweenNumber.class, CountItem.class, wordtonumber.class, numbertoword.class};
        // The first eight buttons must launch these activities, in this order.
        for (int i = 0; i < free.length; i++) {
            buttons.get(i).performClick();
            assertEquals(new ComponentName(menu, free[i]), shadowOf(menu).getNextStartedActivity().getComponent());
        }
        // Each of the remaining six buttons shows a dialog and starts nothing; a null result is
        // meaningful only because the earlier reads already consumed their intents.
        for (int i = free.length; i < buttons.size(); i++) {
            buttons.get(i).performClick();
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
            assertEquals(null, shadowOf(menu).getNextStartedActivity());
        }
        // The latest dialog belongs to the last locked button; its negative button opens an
        // ACTION_VIEW intent.
        AlertDialog buy = ShadowAlertDialog.getLatestAlertDialog();
        Host.press(buy, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Intent.ACTION_VIEW, shadowOf(menu).getNextStartedActivity().getAction());
        // A new menu still lists 14, so none of the clicks changed which levels appear.
        assertEquals(14, levelButtons(Robolectric.buildActivity(commonMain.class).setup().get()).size());

        // Music toggles both ways: the off icon shows with "0" stored, the on icon returns with
        // "1".
        menu.findViewById(R.id.musicicon).performClick();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.musiciconinvisibile).getVisibility());
        assertEquals("0", Host.setting("COM_BUTTON_MUSIC"));
        menu.findViewById(R.id.musiciconinvisibile).performClick();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.musicicon).getVisibility());
        assertEquals("1", Host.setting("COM_BUTTON_MUSIC"));

        // The options menu's settings item opens Act_Settings; the home button finishes the menu.
        shadowOf(menu).clickMenuItem(R.id.menu_settings);
        assertEquals(new ComponentName(menu, Act_Settings.class), shadowOf(menu).getNextStartedActivity().getComponent());
        menu.findViewById(R.id.homebutton).performClick();
        assertTrue(menu.isFinishing());

        // Disabling the APPMENUSETTING row with SL = 4 removes one level, so a new menu shows 14 -
        // 1 = 13.
        Host.store("APPMENUSETTING", "ENABLED", 0, "SL = 4");
        assertEquals(13, levelButtons(Robolectric.buildActivity(commonMain.class).setup().get()).size());
    }

    @Test
    public void scorecardShowsOneStarPerStoredPoint() {
        // Seeds 2 medium points for task type 10 before the card is built.
        Host.store("SCORELEVEL", "POINTS_MEDIUM_VALUE", 2, "TASK_TYPE = 10");
        scorecard card = Robolectric.buildActivity(scorecard.class).setup().get();
        View board = card.findViewById(R.id.relativecommonhere);
        List<TextView> labels = Host.views(board, TextView.class);
        // Thirteen tasks with four labels each give 52; index 48 = 12 × 4 is the start of the last
        // group, which holds "Telling Time".
        assertEquals(13 * 4, labels.size());
        assertEquals("Identify Number", labels.get(0).getText().toString());
        assertEquals("Medium", labels.get(2).getText().toString());
        assertEquals("Telling Time", labels.get(48).getText().toString());
        // Exactly two ImageViews correspond to the two stored points, one star per point; no other
        // task has any.
        assertEquals(2, Host.views(board, ImageView.class).size());

        card.findViewById(R.id.musicicon).performClick();
        assertEquals(View.VISIBLE, card.findViewById(R.id.musiciconinvisibile).getVisibility());
        assertEquals("0", Host.setting("COM_BUTTON_MUSIC"));
        card.findViewById(R.id.musiciconinvisibile).performClick();
        assertEquals("1", Host.setting("COM_BUTTON_MUSIC"));
        card.findViewById(R.id.homebutton).performClick();
        assertTrue(card.isFinishing());
    }

    @Test
    public void blankScreenHandsResultOneBackOnATouch() {
        // The static game must be set before blankscreen is built, since the touch sends the user
        // back to that game's class.
        blankscreen.game = Robolectric.buildActivity(AdditionNumber.class).create().get();
        blankscreen blank = Robolectric.buildActivity(blankscreen.class).setup().get();
        ImageView picture = blank.findViewById(R.id.blankimage);
        int shown = shadowOf(picture.getBackground()).getCreatedFromResId();
        // The background is one of three drawables, so the check accepts any of them.
        assertTrue(shown == R.drawable.f0 || shown == R.drawable.f1 || shown == R.drawable.f2);
        // A single ACTION_DOWN is enough to start AdditionNumber and finish the blank screen.
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(new ComponentName(blank, AdditionNumber.class), Host.nextStarted().getComponent());
        assertTrue(blank.isFinishing());
    }

    @Test
    public void aboutHomeCloses() {
        // The about page's home button simply finishes it.
        about page = Robolectric.buildActivity(about.class).setup().get();
        page.findViewById(R.id.homebutton).performClick();
        assertTrue(page.isFinishing());
    }
}
