/*
 * Checks the app's first screens under Robolectric by moving the main looper's clock forward and
 * reading which activity each screen starts. assertOpened pops the next started intent, so each
 * action is checked right after it; an unchecked start would shift every later check. The promote
 * test reads C_OPTION in TPROMOTE to show which promote buttons stop the first page from opening
 * the promote screen on back.
 */
package com.ralvolor.free.kidsemaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import com.ralvolor.kidsemaths.Host;
import com.ralvolor.kidsemaths.main.about;
import com.ralvolor.kidsemaths.main.commonMain;
import com.ralvolor.kidsemaths.main.promotescreen;
import com.ralvolor.kidsemaths.main.scorecard;
import com.zalrezo.kidspreanim.MenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Jobs 1 to 3: the splash, the first page and the promote screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static void assertOpened(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(new ComponentName(from, screen), next.getComponent());
    }

    @Test
    public void splashMovesOnAfterThreeSecondsOrOnATouch() throws Exception {
        MainActivitycommon waiting = Robolectric.buildActivity(MainActivitycommon.class).setup().get();
        // Idling 2.5 s and then 0.6 s more pins the splash's hand-off between those two times:
        // nothing has started at 2.5 s, and the first page has opened by 3.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertNull(shadowOf(waiting).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertOpened(waiting, firstpage.class);
        assertTrue(waiting.isFinishing());

        // A second splash is touched at once, and Host.settle runs the looper and the app's
        // threads for about a second, well before the three-second timer would fire.
        MainActivitycommon touched = Robolectric.buildActivity(MainActivitycommon.class).setup().get();
        touched.findViewById(R.id.container)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Host.settle();
        assertOpened(touched, firstpage.class);
    }

    @Test
    public void firstPageButtonsOpenTheirScreens() {
        firstpage page = Robolectric.buildActivity(firstpage.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        page.firstButton.performClick();
        assertOpened(page, commonMain.class);
        page.secondButton.performClick();
        assertOpened(page, Act_Settings.class);
        page.thirdButton.performClick();
        assertOpened(page, about.class);
        page.fourthButton.performClick();
        assertOpened(page, scorecard.class);
        page.sixthButton.performClick();
        assertOpened(page, MenuActivity.class);

        // The fifth button is pressed last because it also finishes the page.
        page.fifthButton.performClick();
        assertOpened(page, promotescreen.class);
        assertTrue(page.isFinishing());

        // A fresh page is used for back, since the first one is already finishing.
        firstpage other = Robolectric.buildActivity(firstpage.class).setup().get();
        other.onBackPressed();
        assertOpened(other, promotescreen.class);
        assertTrue(other.isFinishing());
    }

    private static String storedPromoteOption() {
        return Host.rows("TPROMOTE", "").get(0).getAsString("C_OPTION");
    }

    @Test
    public void promoteScreenBuyStopsItShowingAgainWhileLaterAndCloseDoNot() {
        firstpage page = Robolectric.buildActivity(firstpage.class).setup().get();
        page.onBackPressed();
        assertOpened(page, promotescreen.class);

        // Each loop pass builds a new promote screen; button1 and button3 both close it and store
        // 0, which leaves the promote screen due on the next back.
        for (int button : new int[] {R.id.button1, R.id.button3}) {
            promotescreen promote = Robolectric.buildActivity(promotescreen.class).setup().get();
            promote.findViewById(button).performClick();
            assertTrue(promote.isFinishing());
            assertEquals("0", storedPromoteOption());
        }

        // Only button2 stores 3.
        promotescreen promote = Robolectric.buildActivity(promotescreen.class).setup().get();
        promote.findViewById(R.id.button2).performClick();
        assertTrue(promote.isFinishing());
        assertEquals("3", storedPromoteOption());

        // With C_OPTION at 3, back on a new first page finishes it without starting any activity.
        firstpage again = Robolectric.buildActivity(firstpage.class).setup().get();
        again.onBackPressed();
        assertNull(shadowOf(again).getNextStartedActivity());
        assertTrue(again.isFinishing());
    }
}
