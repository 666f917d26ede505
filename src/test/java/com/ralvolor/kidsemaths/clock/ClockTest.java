/*
 * Plays the clock activity through one wrong round and one right round. startRound builds the
 * activity, waits until the fourth choice has text and the prompt has been spoken, then zeroes
 * timeoutMillis. choice then finds a button by comparing its text with correctAnswer.
 */
package com.ralvolor.kidsemaths.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 21: telling the time. */
@RunWith(RobolectricTestRunner.class)
public class ClockTest {

    @Before
    public void freshSession() {
        Host.freshGameSession();
    }

    private static clock startRound() throws InterruptedException {
        clock game = Robolectric.buildActivity(clock.class).setup().get();
        // Both conditions are needed: filled choices alone could precede the spoken prompt, and a
        // pick made too early would hit an unready round.
        assertTrue(Host.waitUntil(() -> game.choiceButton4.getText().length() > 0
                && "Find the Correct time in the Clock".equals(Host.lastSpoken())));
        game.timeoutMillis = 0;
        return game;
    }

    private static Button choice(clock game, boolean right) {
        for (Button b : new Button[] {game.choiceButton1, game.choiceButton2, game.choiceButton3, game.choiceButton4}) {
            // Comparing the match result with right selects either the first correct button (right
            // true) or the first wrong one (right false).
            if (b.getText().toString().equals(game.correctAnswer) == right) {
                return b;
            }
        }
        // Reached only when no button fits, e.g. asking for a wrong choice when all four texts
        // equal correctAnswer.
        throw new AssertionError("no such choice");
    }

    @Test
    public void wrongTimeStaysRightTimeScoresAndMovesOn() throws Exception {
        clock wrongRound = startRound();
        assertEquals("Find the time", ((TextView) wrongRound.findViewById(R.id.OptionName)).getText().toString());
        choice(wrongRound, false).performClick();
        // A wrong pick switches scoring off for the rest of this round.
        assertFalse(wrongRound.scoringEnabled);
        // Letting pending work settle first makes the null check mean that nothing was started,
        // rather than that nothing has been started yet.
        Host.settle();
        assertNull(Host.nextStarted());

        clock rightRound = startRound();
        choice(rightRound, true).performClick();
        assertEquals(View.VISIBLE, rightRound.currentStar.getVisibility());
        // A right pick shows the star, stores one easy point for task type 13, and restarts clock
        // for the next round.
        assertEquals("1", Host.rows("SCORELEVEL", "TASK_TYPE = 13").get(0).getAsString("POINTS_EASY_VALUE"));
        assertEquals(new ComponentName(rightRound, clock.class), Host.waitForStart().getComponent());
    }
}
