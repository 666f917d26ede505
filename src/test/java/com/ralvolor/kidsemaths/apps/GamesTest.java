/*
 * Plays each number game under Robolectric. Rounds are built on the games' own threads, so the
 * tests poll with Host.waitUntil until the choices and the spoken prompt appear, then tap choices
 * the way a child would. playsRound plays one wrong round and one right round of a game and checks
 * scoring, the spoken reply, the stored best score and the relaunch. Other tests cover the
 * end-of-set dialog, the word-scroll loops and the number chart. Scores and the question count are
 * static GameActivity fields, so every test starts from a reset.
 */
package com.ralvolor.kidsemaths.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.Host;
import com.ralvolor.kidsemaths.clock.NumberWords;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Jobs 9 to 20 and 26: each game builds its round and speaks the prompt; a wrong answer turns
 * scoring off and stays on the question; a right answer adds a star, stores the best score and
 * relaunches the game. After three questions the share dialog shows; the number chart spins a
 * touched tile.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    @Before
    public void freshSession() {
        Host.freshGameSession();
    }

    /** The answer choices on screen: the views a child taps, with a number as text or tag. */
    static List<TextView> choices(GameActivity game) {
        // A choice is a text view with a click or touch listener whose value is a whole number,
        // minus sign allowed; views without a listener are left out even when they show a number.
        List<TextView> found = new ArrayList<>();
        for (TextView v : Host.views(game, TextView.class)) {
            boolean tappable = v.hasOnClickListeners() || shadowOf(v).getOnTouchListener() != null;
            if (tappable && value(v).matches("-?\\d+")) {
                found.add(v);
            }
        }
        return found;
    }

    static String value(TextView v) {
        // Check boxes carry their number in the tag rather than in the text, so the tag counts as
        // their value.
        return v instanceof CheckBox ? String.valueOf(v.getTag()) : v.getText().toString();
    }

    /**
     * Views that answer to touch have no click listener to perform, so they get a down, a move and
     * an up event in turn, all at point (1, 1).
     */
    static void tap(View v) {
        if (v.hasOnClickListeners()) {
            v.performClick();
        } else {
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
            }
        }
    }

    /** Whether the tick that marks a right answer is on screen. */
    static boolean showsTick(GameActivity game) {
        // Drawables loaded from the same resource share one ConstantState, so comparing by
        // identity finds a view whose background is the tick.
        Drawable.ConstantState tick = game.getDrawable(R.drawable.tick).getConstantState();
        for (ImageView v : Host.views(game, ImageView.class)) {
            if (v.getBackground() != null && v.getBackground().getConstantState() == tick) {
                return true;
            }
        }
        return false;
    }

    static <G extends GameActivity> G startRound(Class<G> type) throws InterruptedException {
        G game = Robolectric.buildActivity(type).setup().get();
        assertTrue("round built and prompt spoken",
                Host.waitUntil(() -> choices(game).size() >= 4 && Host.lastSpoken() != null));
        // Zero makes DelayedResultTask skip its sleep, so the outcome of a tap arrives within the
        // following waits.
        game.timeoutMillis = 0;
        return game;
    }

    static TextView pick(GameActivity game, String answer, boolean right) {
        // Returns the first choice whose value equals the answer when right is true, or the first
        // one that differs when it is false. A null answer becomes "null", which no number
        // matches, so a right pick then fails.
        for (TextView v : choices(game)) {
            if (value(v).equals(answer) == right) {
                return v;
            }
        }
        throw new AssertionError("no " + (right ? "right" : "wrong") + " choice for " + answer);
    }

    private <G extends GameActivity> void playsRound(Class<G> type, String header, int taskType,
            Function<G, Integer> answer) throws InterruptedException {
        G wrongRound = startRound(type);
        assertEquals(header, ((TextView) wrongRound.findViewById(R.id.OptionName)).getText().toString());
        // The count is taken before the tap so that exactly one reply to the wrong answer can be
        // checked.
        int spoken = Host.spokenCount();
        tap(pick(wrongRound, "" + answer.apply(wrongRound), false));
        assertFalse(wrongRound.scoringEnabled);
        assertEquals("a wrong tap is judged once", spoken + 1, Host.spokenCount());
        // Host.settle gives any delayed relaunch about a second to appear, and Host.nextStarted
        // must still find nothing.
        Host.settle();
        assertNull("a wrong answer does not move on", Host.nextStarted());

        G rightRound = startRound(type);
        TextView right = pick(rightRound, "" + answer.apply(rightRound), true);
        tap(right);
        assertEquals(View.VISIBLE, rightRound.currentStar.getVisibility());
        assertTrue("the tick shows", Host.waitUntil(() -> showsTick(rightRound)));
        assertTrue("a right box stays checked", !(right instanceof CheckBox) || ((CheckBox) right).isChecked());
        // freshSession reset the score and the wrong round added nothing, so one right answer
        // makes it 1; the stored POINTS_EASY_VALUE for this game's task type follows it.
        assertEquals(1, GameActivity.score);
        assertEquals("1", Host.rows("SCORELEVEL", "TASK_TYPE = " + taskType).get(0).getAsString("POINTS_EASY_VALUE"));
        // The relaunch may be started from another thread, so waitForStart polls for it; the new
        // activity is the same game class.
        assertEquals(new ComponentName(rightRound, type), Host.waitForStart().getComponent());
    }

    @Test
    public void identifyNumber() throws Exception {
        playsRound(IdentifyNumber.class, "Identify Number", 1, g -> g.target);
    }

    @Test
    public void countObjects() throws Exception {
        playsRound(CountItem.class, "Count Objects", 2, g -> g.count);
    }

    @Test
    public void wordToNumber() throws Exception {
        // The answer is the choice whose word from NumberWords equals answerText; if none matches,
        // the null return makes pick fail.
        playsRound(wordtonumber.class, "Word to Number", 3, g -> {
            for (TextView v : choices(g)) {
                int n = Integer.parseInt(value(v));
                if (NumberWords.getWord(n).equals(g.answerText)) {
                    return n;
                }
            }
            return null;
        });
    }

    @Test
    public void numberToWord() throws Exception {
        playsRound(numbertoword.class, "Number to Word", 4, g -> {
            // The number to name is the plain text view of digits in the grid; the check boxes
            // around it are the choices and are skipped.
            for (TextView v : Host.views(g.getGridLayout(), TextView.class)) {
                if (!(v instanceof CheckBox) && v.getText().toString().matches("\\d+")) {
                    return Integer.parseInt(v.getText().toString());
                }
            }
            return null;
        });
    }

    @Test
    public void theWordScrollLoopsEndWithTheirScreen() throws Exception {
        // create alone builds the screens without resuming them. Finishing them first means each
        // loop must see its screen ending and return.
        numbertoword numbers = Robolectric.buildActivity(numbertoword.class).create().get();
        wordtonumber words = Robolectric.buildActivity(wordtonumber.class).create().get();
        numbers.finish();
        words.finish();
        for (Runnable loop : new Runnable[] {new PeriodicUpdater(numbers), new RepeatWordScrollTask(words)}) {
            // A daemon thread cannot hold the test JVM open if its loop never ends, and join waits
            // at most a second before the alive check.
            Thread thread = new Thread(loop);
            thread.setDaemon(true);
            thread.start();
            thread.join(1000);
            assertFalse(thread.isAlive());
        }
    }

    @Test
    public void afterNumber() throws Exception {
        playsRound(AfterNumber.class, "After Number", 5, g -> g.number + 1);
    }

    @Test
    public void beforeNumber() throws Exception {
        playsRound(BeforeNumber.class, "Before Number", 6, g -> g.number - 1);
    }

    @Test
    public void betweenNumber() throws Exception {
        playsRound(BetweenNumber.class, "Between Number", 7, g -> g.number + 1);
    }

    @Test
    public void smallestNumber() throws Exception {
        playsRound(MinNumber.class, "Smallest Number", 8, g -> g.target);
    }

    @Test
    public void largestNumber() throws Exception {
        playsRound(MaxNumber.class, "Largest Number", 9, g -> g.target);
    }

    @Test
    public void addition() throws Exception {
        playsRound(AdditionNumber.class, "Addition Number", 10, g -> g.firstNumber + g.secondNumber);
    }

    @Test
    public void subtraction() throws Exception {
        playsRound(SubtractNumber.class, "Subtract Number", 11, g -> g.firstNumber - g.secondNumber);
    }

    @Test
    public void multiplication() throws Exception {
        playsRound(MultiplyNumber.class, "Multiply Number", 12, g -> g.firstNumber * g.secondNumber);
    }


    private static AlertDialog shareDialogAfterThirdQuestion() throws InterruptedException {
        // With two questions already counted, the answered one is meant to reach totalQuestions,
        // so DelayedResultTask posts ShowDialogTask instead of relaunching. On the first call the
        // score goes from 0 to 1, which is not a multiple of 3, so the blank-screen branch is not
        // taken.
        GameActivity.questionsAsked = 2;
        AdditionNumber game = startRound(AdditionNumber.class);
        tap(pick(game, "" + (game.firstNumber + game.secondNumber), true));
        assertTrue(Host.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        assertNull("the third question does not relaunch", Host.nextStarted());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void afterThreeQuestionsTheShareDialogShows() throws Exception {
        // Each press closes its dialog, so a new third question is played for each button.
        // Positive and neutral open view intents with different data, and negative finishes the
        // game.
        Host.press(shareDialogAfterThirdQuestion(), DialogInterface.BUTTON_POSITIVE);
        Intent share = Host.nextStarted();
        assertEquals(Intent.ACTION_VIEW, share.getAction());
        Host.press(shareDialogAfterThirdQuestion(), DialogInterface.BUTTON_NEUTRAL);
        Intent store = Host.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertNotEquals(share.getData(), store.getData());
        Host.press(shareDialogAfterThirdQuestion(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(AdditionNumber.instance.isFinishing());
    }

    @Test
    public void numberChartSpinsATouchedTileWithItsSound() throws Exception {
        // Every media source gets a 100 ms length and no preparation delay, so Robolectric's
        // MediaPlayer can prepare the tile sounds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every player is collected as it is created; the check below reads the most recent one.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        commonnumber chart = Robolectric.buildActivity(commonnumber.class).setup().get();
        // NumberGridBuilder fills the chart on its own thread, so the test waits for at least 99
        // tiles, which read 0 to 98 in layout order.
        assertTrue(Host.waitUntil(() -> Host.views(chart.getGridLayout(), TextView.class).size() >= 99));
        List<TextView> tiles = Host.views(chart.getGridLayout(), TextView.class);
        assertEquals("0", tiles.get(0).getText().toString());
        assertEquals("98", tiles.get(98).getText().toString());
        tap(tiles.get(7));
        assertNotNull(tiles.get(7).getAnimation());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());
    }
}
