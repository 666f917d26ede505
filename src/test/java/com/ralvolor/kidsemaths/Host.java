package com.ralvolor.kidsemaths;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;

import com.ralvolor.kidsemaths.apps.GameActivity;
import com.ralvolor.kidsemaths.clock.NumberWords;
import com.ralvolor.kidsemaths.database.DatabaseAccess;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helpers for driving the app under Robolectric. */
public final class Host {

    private Host() {
    }

    /** A new game session with sound on at the easy level, as the games' statics start. */
    public static void freshGameSession() {
        GameActivity.resetScores();
        NumberWords.soundOn = true;
        NumberWords.rangeMode = 1;
    }

    /** Presses a dialog button and lets its listener run. */
    public static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and the app's own threads run until the condition holds. */
    public static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

    /** Lets the main looper and the app's own threads run for about a second. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /** Every view of the given type under the root, in layout order. */
    public static <V extends View> List<V> views(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(views(group.getChildAt(i), type));
            }
        }
        return found;
    }

    public static <V extends View> List<V> views(Activity activity, Class<V> type) {
        return views(activity.getWindow().getDecorView(), type);
    }

    public static String lastSpoken() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        return tts == null ? null : shadowOf(tts).getLastSpokenText();
    }

    public static int spokenCount() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList().size();
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity, from any thread, and takes its intent. */
    public static Intent waitForStart() throws InterruptedException {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextStarted();
    }

    /** The rows of a table, as the app's own database access reads them. */
    public static List<ContentValues> rows(String table, String where) {
        DatabaseAccess db = new DatabaseAccess(RuntimeEnvironment.getApplication());
        db.openReadable();
        List<ContentValues> rows = db.queryRows(table, where, "");
        db.close();
        return rows;
    }

    /** One column of the app's settings row. */
    public static String setting(String column) {
        return rows("CMNSETTING", "").get(0).getAsString(column);
    }

    /** Sets one column of the matching rows, through the app's own database access. */
    public static void store(String table, String column, int value, String where) {
        DatabaseAccess db = new DatabaseAccess(RuntimeEnvironment.getApplication());
        db.openWritable();
        ContentValues values = new ContentValues();
        values.put("TNAME", table);
        values.put(column, value);
        values.put("WHERE", where);
        db.updateRow(values);
        db.close();
    }
}
