/*
 * Checks the scoring and pacing rules through three routes: running a DelayedResultTask directly
 * on a created AdditionNumber, tapping right and wrong choices with the GamesTest helpers, and
 * reading SCORELEVEL rows back through Host. The assertions read static fields
 * (GameActivity.score, blankscreen.game), which persist across activities in one JVM, so every
 * test starts from Host.freshGameSession().
 */
package com.ralvolor.kidsemaths.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralvolor.kidsemaths.Host;
import com.ralvolor.kidsemaths.main.blankscreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The scoring and pacing rules that every game rests on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Before
    public void freshSession() {
        Host.freshGameSession();
    }

    @Test
    public void aPauseFollowsWhenTheScoreFellBelowTheLastOneOnAMultipleOfThree() {
        AdditionNumber game = Robolectric.buildActivity(AdditionNumber.class).create().get();
        // The activity is only created, not resumed; index 1 is the state the task is expected to
        // reset to 0 when it opens the pause screen.
        game.timeoutMillis = 0;
        game.index = 1;
        // Calling run() directly executes the task on the test thread, so its effects are visible
        // at the next line without waiting on a looper.
        new DelayedResultTask(game).run();
        // The expected pause: blankscreen is started, receives this game through its static field,
        // and index drops from 1 to 0.
        assertEquals(new ComponentName(game, blankscreen.class), Host.nextStarted().getComponent());
        assertSame(game, blankscreen.game);
        assertEquals(0, game.index);

        game.index = 1;
        // Same starting index, but with finishing set, the task must start nothing at all.
        game.finishing = true;
        new DelayedResultTask(game).run();
        assertNull("a closing game goes nowhere", Host.nextStarted());
    }

    @Test
    public void aRightAnswerAfterAWrongOneMovesOnWithoutAStar() throws Exception {
        IdentifyNumber game = GamesTest.startRound(IdentifyNumber.class);
        // The wrong pick comes first, so the right pick that follows is the second answer in the
        // round.
        GamesTest.tap(GamesTest.pick(game, "" + game.target, false));
        GamesTest.tap(GamesTest.pick(game, "" + game.target, true));
        // After a wrong-then-right sequence the star stays hidden, the score stays 0, the stored
        // easy points for task type 1 read "0", and the same game class starts again.
        assertEquals(View.INVISIBLE, game.currentStar.getVisibility());
        assertEquals(0, GameActivity.score);
        assertEquals("0", Host.rows("SCORELEVEL", "TASK_TYPE = 1").get(0).getAsString("POINTS_EASY_VALUE"));
        assertEquals(new ComponentName(game, IdentifyNumber.class), Host.waitForStart().getComponent());
    }

    @Test
    public void aRightAnswerSendsFallingStarsEachWithItsOwnLayout() throws Exception {
        AdditionNumber game = GamesTest.startRound(AdditionNumber.class);
        RelativeLayout grid = game.getGridLayout();
        int before = grid.getChildCount();
        // The right answer for an addition round is the sum of its two operands.
        GamesTest.tap(GamesTest.pick(game, "" + (game.firstNumber + game.secondNumber), true));
        // Both conditions must hold at once: at least 99 new children in the grid, and the newest
        // one already carrying an animation.
        assertTrue(Host.waitUntil(() -> grid.getChildCount() >= before + 99
                && grid.getChildAt(grid.getChildCount() - 1).getAnimation() != null));
        // assertNotSame compares identity, so each falling star must own a LayoutParams object
        // distinct from the dummy star's.
        assertNotSame(game.dummyStarButton.getLayoutParams(), grid.getChildAt(grid.getChildCount() - 1).getLayoutParams());
    }

    @Test
    public void aLowerScoreKeepsTheStoredBest() throws Exception {
        // A stored best of 3 is seeded first; one right answer gives a score of 1, and since 1 is
        // below 3 the row must still read "3".
        Host.store("SCORELEVEL", "POINTS_EASY_VALUE", 3, "TASK_TYPE = 10");
        AdditionNumber game = GamesTest.startRound(AdditionNumber.class);
        GamesTest.tap(GamesTest.pick(game, "" + (game.firstNumber + game.secondNumber), true));
        assertEquals(1, GameActivity.score);
        assertEquals("3", Host.rows("SCORELEVEL", "TASK_TYPE = 10").get(0).getAsString("POINTS_EASY_VALUE"));
    }
}
