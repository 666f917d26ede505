/*
 * Drives IdentifyPage through its number pages, its speech, its purchase dialog and its sound
 * toggle. The first test steps forward and back from One, checks the shown digit, word and last
 * spoken text, then pushes past Ten to raise the dialog. The second test sets the static
 * NumberWords.rangeMode and restores it in a finally block so the change cannot leak into later
 * tests.
 */
package com.ralvolor.kidsemaths.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.Host;
import com.ralvolor.kidsemaths.clock.NumberWords;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Job 8: learning numbers one to ten. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyPageTest {

    @Test
    public void stepsThroughTheNumbersAndSpeaksThem() throws Exception {
        // Gives every media source a 100 ms duration with no preparation delay, so playback inside
        // the page can proceed under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // soundOn is static; it is set here because the speech assertions below depend on it being
        // on.
        NumberWords.soundOn = true;
        IdentifyPage page = Robolectric.buildActivity(IdentifyPage.class).setup().get();
        TextView number = page.findViewById(R.id.textcommon);
        TextView word = page.findViewById(R.id.inwords);
        assertEquals("1", number.getText().toString());
        assertEquals("One", word.getText().toString());
        assertTrue(Host.waitUntil(() -> "Welcome to Learning Number , One".equals(Host.lastSpoken())));

        View right = page.findViewById(R.id.imageright);
        right.performClick();
        assertEquals("2", number.getText().toString());
        assertEquals("Two", Host.lastSpoken());
        page.findViewById(R.id.imageleft).performClick();
        assertEquals("One", word.getText().toString());
        // The spoken-text count is taken before the touch, so the assertion checks that a single
        // ACTION_DOWN on the number adds exactly one utterance.
        int spoken = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList().size();
        number.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(spoken + 1, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList().size());

        // Starting from One, nine right presses land on Ten (1 + 9 = 10).
        for (int i = 1; i < 10; i++) {
            right.performClick();
        }
        assertEquals("Ten", word.getText().toString());
        // A tenth press does not move beyond 10; it raises the purchase dialog instead.
        right.performClick();
        assertEquals("10", number.getText().toString());
        AlertDialog buy = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(buy.isShowing());
        // The dialog's negative button leads to an ACTION_VIEW intent.
        Host.press(buy, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Intent.ACTION_VIEW, shadowOf(page).getNextStartedActivity().getAction());

        // Turning the speaker off clears soundOn, shows the disabled icon and stores "0" for
        // COM_BUTTON_MUSIC; the disabled icon turns it back on and stores "1".
        page.findViewById(R.id.speaker).performClick();
        assertFalse(NumberWords.soundOn);
        assertEquals(View.VISIBLE, page.findViewById(R.id.speakerdisabled).getVisibility());
        assertEquals("0", Host.setting("COM_BUTTON_MUSIC"));
        page.findViewById(R.id.speakerdisabled).performClick();
        assertTrue(NumberWords.soundOn);
        assertEquals("1", Host.setting("COM_BUTTON_MUSIC"));

        page.findViewById(R.id.homeimage).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aHigherLevelOpensWithTheRangeSpinner() {
        // Any rangeMode other than 1 is expected to show the range spinner, and the page still
        // opens on 1.
        NumberWords.rangeMode = 2;
        try {
            IdentifyPage page = Robolectric.buildActivity(IdentifyPage.class).setup().get();
            assertEquals(View.VISIBLE, page.findViewById(R.id.spinnercomm).getVisibility());
            assertEquals("1", ((TextView) page.findViewById(R.id.textcommon)).getText().toString());
        } finally {
            // Restored even if an assertion fails, because the static value would otherwise carry
            // into other tests.
            NumberWords.rangeMode = 1;
        }
    }
}
