/*
 * Exercises MenuActivity and LetterActivity, which live in a separate package but use the same R
 * class and Host helpers. The menu test settles pending work after each click, because the start
 * only follows the flip, and only then reads the started intent. The letters test steps through
 * the four words from Apple to Dog and then drives all three buttons of the dialog raised at the
 * end.
 */
package com.zalrezo.kidspreanim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.free.kidsemaths.firstpage;
import com.ralvolor.kidsemaths.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 24 and 25: the letters menu and the letters screen. */
@RunWith(RobolectricTestRunner.class)
public class LettersTest {

    @Test
    public void menuOpensNumbersAndLettersAfterTheFlipAndBackCloses() throws Exception {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(R.id.btn_number).performClick();
        // Without settling, the start queued behind the flip would not have happened yet and the
        // intent read would come back empty.
        Host.settle();
        assertEquals(new ComponentName(menu, firstpage.class), shadowOf(menu).getNextStartedActivity().getComponent());
        menu.findViewById(R.id.btn_letter).performClick();
        Host.settle();
        assertEquals(new ComponentName(menu, LetterActivity.class), shadowOf(menu).getNextStartedActivity().getComponent());
        menu.findViewById(R.id.btn_home_back).performClick();
        Host.settle();
        assertTrue(menu.isFinishing());
    }


    @Test
    public void lettersStepFromAppleAndOfferTheShareDialogAtTheEnd() throws Exception {
        // The focus change is delivered after setup; the animation assertion below expects it to
        // have started the letter image.
        LetterActivity letters = Robolectric.buildActivity(LetterActivity.class).setup().windowFocusChanged(true).get();
        assertEquals("Apple", letters.txt_letter.getText().toString());
        assertTrue(((AnimationDrawable) letters.letterImage.getBackground()).isRunning());
        // The greeting is spoken as the letter, a space, then its word, so only the two ends are
        // checked.
        assertTrue(Host.lastSpoken().startsWith("A ") && Host.lastSpoken().endsWith("Apple"));

        letters.right.performClick();
        assertEquals("Ball", letters.txt_letter.getText().toString());
        letters.left.performClick();
        assertEquals("Apple", letters.txt_letter.getText().toString());
        // From Apple, three right presses reach Dog, the fourth and last word; a further press
        // stays on Dog.
        for (int i = 0; i < 3; i++) {
            letters.right.performClick();
        }
        assertEquals("Dog", letters.txt_letter.getText().toString());
        // Pressing right on the last word raises the share dialog instead of advancing.
        letters.right.performClick();
        assertEquals("Dog", letters.txt_letter.getText().toString());
        AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(share.isShowing());
        // Positive and neutral each lead to an ACTION_VIEW intent, with right pressed again in
        // between to raise a fresh dialog; negative finishes the activity.
        Host.press(share, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_VIEW, shadowOf(letters).getNextStartedActivity().getAction());
        letters.right.performClick();
        Host.press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEUTRAL);
        assertEquals(Intent.ACTION_VIEW, shadowOf(letters).getNextStartedActivity().getAction());
        letters.right.performClick();
        Host.press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(letters.isFinishing());

        // A second instance, built without the focus event, is used to check that the back button
        // finishes it once pending work settles.
        LetterActivity other = Robolectric.buildActivity(LetterActivity.class).setup().get();
        other.back.performClick();
        Host.settle();
        assertTrue(other.isFinishing());
    }
}
