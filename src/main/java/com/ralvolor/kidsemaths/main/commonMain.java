/*
 * Main menu activity. It reads the first CMNSETTING row to set the language, level and the
 * NumberWords music and sound flags, then loads the enabled level numbers from APPMENUSETTING. For
 * each enabled level it appends an intent, a title and an icon id to three parallel lists, and
 * lays out one button per intent in a two-column grid, tagged with its list index. The static
 * backgroundMusic player is created by BackgroundMusicRunnable on its own thread. pauseMusic and
 * resumeMusic are shared with the listeners and lifecycle methods. Only the first activityCount
 * entries open directly; the rest show buyDialog.
 */
package com.ralvolor.kidsemaths.main;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvolor.free.kidsemaths.Act_Settings;
import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.apps.AdditionNumber;
import com.ralvolor.kidsemaths.apps.AfterNumber;
import com.ralvolor.kidsemaths.apps.AudioResources;
import com.ralvolor.kidsemaths.apps.BeforeNumber;
import com.ralvolor.kidsemaths.apps.BetweenNumber;
import com.ralvolor.kidsemaths.apps.BuyClickListener;
import com.ralvolor.kidsemaths.apps.CountItem;
import com.ralvolor.kidsemaths.apps.IdentifyNumber;
import com.ralvolor.kidsemaths.apps.MaxNumber;
import com.ralvolor.kidsemaths.apps.MinNumber;
import com.ralvolor.kidsemaths.apps.MultiplyNumber;
import com.ralvolor.kidsemaths.apps.SubtractNumber;
import com.ralvolor.kidsemaths.apps.numbertoword;
import com.ralvolor.kidsemaths.apps.wordtonumber;
import com.ralvolor.kidsemaths.base.BaseActivity;
import com.ralvolor.kidsemaths.clock.ClockFaces;
import com.ralvolor.kidsemaths.clock.NumberWords;
import com.ralvolor.kidsemaths.clock.clock;
import com.ralvolor.kidsemaths.database.DatabaseAccess;
import com.ralvolor.kidsemaths.learning.IdentifyPage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class commonMain extends BaseActivity {
    /**
     * Pattern of a four-digit year followed by two-digit month and day with no separators. It is
     * not used in this class.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd");
    /**
     * Set in onCreate from the default display and used for the animation distance and button
     * sizes. These fields are static, so they keep the last value across instances.
     */
    static int screenWidth = 0;
    static int screenHeight = 0;
    /**
     * Shared player; it stays null until BackgroundMusicRunnable creates it on its own thread.
     * Each run of that runnable stops and replaces the previous player. Menu, listeners and
     * lifecycle methods only pause or start it.
     */
    public static MediaPlayer backgroundMusic = null;
    private AudioManager audioManager = null;
    /**
     * intents, titles and iconIds are filled together, so one index refers to the same level in
     * all three. That index is also the button's tag.
     */
    ArrayList<Intent> intents = new ArrayList<>();
    ArrayList<String> titles = new ArrayList<>();
    ArrayList<String> iconIds = new ArrayList<>();
    /**
     * Keys are the SL values as strings, such as "1" or "12", and each value is "1". Only
     * containsKey is used.
     */
    HashMap enabledLevels = new HashMap();
    // Number of levels that open directly; the rest show the buy prompt
    int activityCount = 0;

    ArrayList<Button> pendingButtons = new ArrayList<>();
    ArrayList<String> pendingLabels = new ArrayList<>();
    /**
     * The on icon is visible while soundOn is true, and clicking it turns sound off. The off icon
     * does the reverse, so each icon is wired to the opposite listener.
     */
    ImageView musicOnIcon = null;
    ImageView musicOffIcon;

    /**
     * Does nothing while no player exists yet. Any exception, such as IllegalStateException from a
     * released player, is printed rather than thrown, so callers need no guard.
     */
    public static void pauseMusic() {
        try {
            if (backgroundMusic != null) {
                backgroundMusic.pause();
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }

    }

    /**
     * Plays only when soundOn (COM_BUTTON_MUSIC) and musicOn (COM_MUSIC) are both true and a player
     * exists.
     */
    public static void resumeMusic() {
        try {
            // The null check matters because onResume can run before the music thread has created
            // the player.
            if (NumberWords.soundOn && backgroundMusic != null && NumberWords.musicOn) {
                backgroundMusic.start();
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * Reused by onCreate and loadEnabledLevels, each of which opens and closes it around a single
     * query.
     */
    private DatabaseAccess dbHelper;
    /**
     * Holds the last query's rows as ContentValues. It is the CMNSETTING rows after onCreate's
     * query, then the APPMENUSETTING rows once loadEnabledLevels runs.
     */
    ArrayList settingsRows;

    /**
     * Builds a new dialog on every call; the button labelled Cancel uses DialogCancelListener,
     * which does nothing, and Buy goes to BuyClickListener.
     */
    final AlertDialog buyDialog() {
        return new AlertDialog.Builder(this)
                .setTitle("Kids Math Game")
                .setMessage("Buy Full Vesrion to Unlock this Option")
                .setIcon(null)
                .setPositiveButton("Cancel", new DialogCancelListener(this))
                .setNegativeButton("Buy", new BuyClickListener(this))

                .create();

    }

    /**
     * Rebuilds enabledLevels from every APPMENUSETTING row whose ENABLED is '1', read in ascending
     * SL order. For example, rows with SL 1, 3 and 12 give the keys "1", "3" and "12". Because the
     * map is cleared first, repeated calls do not pile up stale keys. onCreate calls this before
     * checking the keys.
     */
    public void loadEnabledLevels() {
        dbHelper = new DatabaseAccess(this);
        dbHelper.openReadable();
        settingsRows = dbHelper.queryRows("APPMENUSETTING", "ENABLED =\'1' ", "SL ASC");
        dbHelper.close();
        enabledLevels.clear();
        for (int i = 0; i < settingsRows.size(); i++) {
            ContentValues row = (ContentValues) settingsRows.get(i);
            enabledLevels.put(row.get("SL").toString(), "1");
        }
    }

    /**
     * Stores set in COM_BUTTON_MUSIC of CMNSETTING; callers pass 1 for on and 0 for off. updateRow
     * receives the table name under TNAME. Any failure is swallowed, so the in-memory flag and
     * icons still change even when the write does not happen.
     */
    @Override
    public void saveMusicSetting(int set) {

        try {
            // This local helper hides the dbHelper field and is built on the application context,
            // so the field's state is untouched.
            DatabaseAccess dbHelper = new DatabaseAccess(getApplicationContext());
            dbHelper.openWritable();
            ContentValues dataTobeInserted = new ContentValues();
            dataTobeInserted.clear();
            dataTobeInserted.put("TNAME", "CMNSETTING");
            dataTobeInserted.put("COM_BUTTON_MUSIC", set);
            dataTobeInserted.put("WHERE", "");
            dbHelper.updateRow(dataTobeInserted);
            dbHelper.close();
        } catch (Exception e) {
        }


    }

    /**
     * Pauses the music so it does not keep playing after the menu closes, then lets the default
     * back handling run.
     */
    @Override
    public void onBackPressed() {
        this.finish();
        pauseMusic();
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes the volume keys adjust the music stream on this screen.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Must come before setContentView, because the platform rejects feature requests once
        // content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The grid layout assumes a portrait width.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.main);

        dbHelper = new DatabaseAccess(this);
        AudioResources.setActivity(this);
        dbHelper.openReadable();
        settingsRows = dbHelper.queryRows("CMNSETTING", "", "");
        dbHelper.close();
        // Takes the first CMNSETTING row as the settings row. An empty table makes get(0) throw
        // IndexOutOfBoundsException.
        ContentValues row = (ContentValues) settingsRows.get(0);
        // languageCode, countryCode and versionCode are inherited fields; the THEMES column goes
        // into countryCode.
        languageCode = row.get("LANGUAGE").toString();
        countryCode = row.get("THEMES").toString();
        versionCode = row.get("APPLEVEL").toString();
        // APPLEVEL must hold an integer, or parseInt throws NumberFormatException and creation
        // fails.
        NumberWords.setRangeMode(Integer.parseInt(versionCode));
        // Each flag is true only when its column text is exactly "1". Any other text, such as "0",
        // turns it off.
        if (row.get("COM_MUSIC").toString().equals("1"))
            NumberWords.musicOn = true;
        else
            NumberWords.musicOn = false;
        if (row.get("COM_BUTTON_MUSIC").toString().equals("1"))
            NumberWords.soundOn = true;
        else
            NumberWords.soundOn = false;
        WindowManager wm = getWindowManager();
        Display display = wm.getDefaultDisplay();
        // The raw pixel size of the default display, used below for the animation distance and the
        // button sizes.
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
        final ImageView img = findViewById(R.id.doraimage);
        AnimationSet animationSet = new AnimationSet(true);
        img.setVisibility(View.VISIBLE);
        // Slides the image from 100 px right of its place to screenWidth px left of it, over 4 s
        // per pass, for up to 10000 repeats. For example, with width 720 each pass moves 820 px.
        // setFillAfter keeps the end position when it stops.
        Animation anim = new TranslateAnimation(100, -screenWidth, 0, 0);
        anim.setDuration(4000);
        anim.setFillAfter(true);
        anim.setRepeatCount(10000);
        animationSet.addAnimation(anim);

        img.startAnimation(animationSet);
        // Must run before the containsKey checks below, because they read the map it fills.
        loadEnabledLevels();
        Button homeButton = findViewById(R.id.homebutton);
        homeButton.setOnClickListener(new HomeButtonListener(this));
        musicOffIcon = findViewById(R.id.musiciconinvisibile);
        musicOnIcon = findViewById(R.id.musicicon);

        if (NumberWords.soundOn) {
            musicOnIcon.setVisibility(View.VISIBLE);
            musicOffIcon.setVisibility(View.INVISIBLE);
        } else {
            musicOnIcon.setVisibility(View.INVISIBLE);
            musicOffIcon.setVisibility(View.VISIBLE);
        }
        musicOnIcon.setOnClickListener(new MusicOffClickListener(this));
        musicOffIcon.setOnClickListener(new MusicOnClickListener(this));
        // With sound on, this turns on the speakerphone and raises the music stream to its maximum
        // volume, with the system sound feedback flag. Any failure here is ignored.
        try {
            if (NumberWords.soundOn) {

                audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
                audioManager.setSpeakerphoneOn(true);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_PLAY_SOUND);
            }

        } catch (Exception er) {

        }

        // Empties the three parallel lists so that only this run's levels are listed.
        intents.clear();
        titles.clear();
        iconIds.clear();

        // Creates and starts the player on its own thread, so this method goes on without waiting
        // for the player to exist.
        Thread musicThread = new Thread(new BackgroundMusicRunnable(this));
        musicThread.start();

        // The order of these blocks, not SL, sets the button order: 1, 3, 7, 8, 9, 4, 5, 6, then
        // 10 to 15. Only the blocks for 1 and 3 to 9 raise activityCount, and they all come first.
        // So the first activityCount indices are exactly the unlocked levels. With every level
        // enabled, activityCount is 8 and there are 14 buttons, and indices 8 to 13 show the buy
        // dialog.
        Intent i1 = null;
        if (enabledLevels.containsKey("1")) {
            activityCount++;
            i1 = new Intent(getApplicationContext(), IdentifyPage.class);
            intents.add(i1);
            titles.add("Learning Number");
            // Icon ids are kept as decimal strings and parsed back to resource ids by
            // Integer.parseInt when each button's background is set.
            iconIds.add("2130837686");
        }
        if (enabledLevels.containsKey("3")) {
            activityCount++;
            i1 = new Intent(getApplicationContext(), IdentifyNumber.class);
            intents.add(i1);
            titles.add("Identify Number");
            iconIds.add("2130837659");
        }
        if (enabledLevels.containsKey("7")) {
            activityCount++;
            i1 = new Intent(getApplicationContext(), AfterNumber.class);
            intents.add(i1);
            titles.add("After Number");
            iconIds.add("2130837510");
        }
        if (enabledLevels.containsKey("8")) {
            activityCount++;
            i1 = new Intent(getApplicationContext(), BeforeNumber.class);
            intents.add(i1);
            titles.add("Before Number");
            iconIds.add("2130837552");
        }
        if (enabledLevels.containsKey("9")) {
            activityCount++;
            i1 = new Intent(getApplicationContext(), BetweenNumber.class);
            intents.add(i1);
            titles.add("Between Number");
            iconIds.add("2130837553");
        }
        if (enabledLevels.containsKey("4")) {
            activityCount++;
            i1 = new Intent(getApplicationContext(), CountItem.class);
            intents.add(i1);
            titles.add("Count Number");
            iconIds.add("2130837567");
        }
        if (enabledLevels.containsKey("5")) {
            i1 = new Intent(getApplicationContext(), wordtonumber.class);
            activityCount++;
            intents.add(i1);
            titles.add("Word to Number");
            iconIds.add("2130837853");
        }
        // This intent is built whether or not level 6 is enabled, but it is added only when key
        // "6" is present.
        i1 = new Intent(getApplicationContext(), numbertoword.class);
        if (enabledLevels.containsKey("6")) {
            activityCount++;
            intents.add(i1);
            titles.add("Number to word");
            iconIds.add("2130837714");
        }

        // From here on activityCount is not raised, so levels 10 to 15 always fall at or past
        // activityCount and open the buy dialog.
        if (enabledLevels.containsKey("10")) {
            i1 = new Intent(getApplicationContext(), MinNumber.class);
            intents.add(i1);
            titles.add("Smallest Number");
            iconIds.add("2130837786");
        }
        if (enabledLevels.containsKey("11")) {
            i1 = new Intent(getApplicationContext(), MaxNumber.class);
            intents.add(i1);
            titles.add("Biggest Number");
            iconIds.add("2130837554");
        }
        if (enabledLevels.containsKey("12")) {
            i1 = new Intent(getApplicationContext(), AdditionNumber.class);
            intents.add(i1);
            titles.add("Addition Number");
            iconIds.add("2130837509");
        }
        if (enabledLevels.containsKey("13")) {
            i1 = new Intent(getApplicationContext(), SubtractNumber.class);
            intents.add(i1);
            titles.add("Subtract Number");
            iconIds.add("2130837792");
        }
        if (enabledLevels.containsKey("14")) {
            i1 = new Intent(getApplicationContext(), MultiplyNumber.class);
            intents.add(i1);
            titles.add("Multiply Number");
            iconIds.add("2130837705");
        }
        if (enabledLevels.containsKey("15")) {
            i1 = new Intent(getApplicationContext(), clock.class);
            intents.add(i1);
            titles.add("Telling Time");
            iconIds.add("2130837817");
        }

        // 116 is the 50 px left margin, the 16 px gap and 50 px on the right. Buttons keep a 2:1
        // width-to-height ratio. For example, width 720 gives (720-116)/2 = 302 wide and
        // 302*120/240 = 151 high, rounded down by integer division.
        int buttonWidth = ((screenWidth - 116) / 2);
        int buttonHeight = (buttonWidth * 120 / 240);
        RelativeLayout levelGrid = findViewById(R.id.relativecommonhere);

        float scale = getResources().getDisplayMetrics().density;

        Button b = null;
        int count = 0;
        RelativeLayout.LayoutParams params = null;
        pendingButtons.clear();
        pendingLabels.clear();
        int leftMargin = 0;
        int topMargin = 10;
        // One button is made for each intent, locked levels included.
        int btnCount = intents.size();

        count = 0;
        ClockFaces.uniqueEnabled = false;
        // Lay the level buttons out in rows of two
        for (int i = 0; i < (btnCount + 1) / 2; i++) {

            // The outer loop runs (btnCount+1)/2 rows, so 14 buttons give 7 rows and 5 give 3. The
            // inner count check leaves the last row with a single button when btnCount is odd.
            if (count < btnCount) {
                for (int j = 0; j < 2; j++) {
                    // Column 0 sits at 50 px. Column 1 sits one button width plus a 16 px gap
                    // further, for example 50 + 318 = 368 when buttons are 302 wide.
                    leftMargin = 50 + ((buttonWidth + 16) * j);
                    if (count < btnCount) {
                        b = new Button(commonMain.this);
                        System.out.println("Count= " + count + "  " + btnCount);
                        // The tag is the index into intents; LevelButtonListener parses it back to
                        // pick the intent or the buy dialog.
                        b.setTag(count + "");
                        b.setTypeface(null, Typeface.BOLD);

                        b.setTextColor(Color.rgb(255, 255, 255));

                        b.setBackgroundResource(Integer.parseInt(iconIds.get(count)));

                        params = new RelativeLayout.LayoutParams(
                                buttonWidth, buttonHeight);
                        params.leftMargin = leftMargin;
                        // Each row sits one button height plus 16 px below the one before. For
                        // example, row 2 with 151 px buttons is at 10 + 2*167 = 344.
                        params.topMargin = topMargin + (i * (buttonHeight + 16));
                        levelGrid.addView(b, params);
                        b.setOnClickListener(new LevelButtonListener(this));
                        count++;
                    }
                }
            }
        }

    }

    /**
     * Inflates the lay_flash menu; returning true makes it shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.lay_flash, menu);
        return true;
    }


    /**
     * The settings item opens Act_Settings. Any other item goes to the default handling, whose
     * result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean		result = true;

        switch (item.getItemId()) {
            case R.id.menu_settings:
                Intent			i = new Intent(getBaseContext(),
                        Act_Settings.class);
                startActivity(i);
                break;


            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Pauses the music whenever the menu leaves the foreground, including when a level starts.
     */
    @Override
    public void onPause() {
        pauseMusic();
        super.onPause();
    }

    /**
     * The icons are refreshed because the score card listeners can change NumberWords.soundOn
     * while the menu is hidden. resumeMusic then plays only if soundOn and musicOn are both true.
     */
    @Override
    protected void onResume() {
        if (NumberWords.soundOn) {
            musicOnIcon.setVisibility(View.VISIBLE);
            musicOffIcon.setVisibility(View.INVISIBLE);
        } else {
            musicOnIcon.setVisibility(View.INVISIBLE);
            musicOffIcon.setVisibility(View.VISIBLE);
        }
        // setViewBackground is inherited. Here it is given the relativecommon view id and the key
        // "M".
        setViewBackground(R.id.relativecommon, "M");
        resumeMusic();
        super.onResume();
    }
}
