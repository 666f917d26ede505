/*
 * Shows the settings screen. It loads language codes and restores the button-sound and music check
 * boxes from the first CMNSETTING row. It then wires each control to a small listener class that
 * holds this activity. Those listeners read its package-private fields (the level buttons,
 * database) and call createBuyDialog or createResetDialog, so onCreate must fill those fields
 * before any listener fires. The static returnToMain flag is set by the app-options screen and
 * decides, on back, whether this screen restarts commonMain or simply closes.
 */
package com.ralvolor.free.kidsemaths;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralvolor.kidsemaths.apps.BuyClickListener;
import com.ralvolor.kidsemaths.base.BaseActivity;
import com.ralvolor.kidsemaths.database.DatabaseAccess;
import com.ralvolor.kidsemaths.main.commonMain;

import java.util.ArrayList;

public class Act_Settings extends BaseActivity {
    /**
     * Shared by every instance and read only in onBackPressed; it starts false, and App_Settings
     * and its done listener set it true.
     */
    public static boolean returnToMain;


    static {
       Act_Settings.returnToMain = false;
    }

    public Act_Settings() {
        super();
        this.levelGroup = null;
        this.easyButton = null;
        this.hardButton = null;
        this.mediumButton = null;
        this.cache = new ArrayList();
        // Built once here and attached to the level radio group in onCreate; it keeps this
        // activity so it can reach the level buttons.
        this.levelListener = new LevelChangeListener(this);
    }

    /**
     * Builds a new dialog on each call. The positive button is labelled Cancel and does nothing,
     * while the negative Buy button is handed to BuyClickListener.
     */
    final AlertDialog createBuyDialog() {
        return new AlertDialog.Builder(this).setTitle("Kids Math Game")
                .setMessage("Buy Full Vesrion to Unlock this Option").setIcon(null)
                .setPositiveButton("Cancel", new BuyCancelListener(this))
                .setNegativeButton("Buy", new BuyClickListener(this)).create();
    }

    /**
     * Yes runs ResetConfirmListener, which sets the SCORELEVEL points to zero; NO runs an empty
     * listener, so the dialog just closes.
     */
    final AlertDialog createResetDialog() {
        return new AlertDialog.Builder(this).setTitle("Scorecard Reset")
                .setMessage("Do you want to Reset Scorecard?").setIcon(null)
                .setPositiveButton("Yes", new ResetConfirmListener(this))
                .setNegativeButton("NO", new ResetCancelListener(this)).create();
    }

    /**
     * Reads every LANGUAGE row ordered by NAME and rebuilds languageCodes with one CODE per row,
     * in the same order. The rows are already in the returned list, so the database can be closed
     * before the loop. With zero rows both arrays are empty.
     */
    public void loadLanguages() {
        this.database = new DatabaseAccess(this);
        this.database.openReadable();
        this.rows = this.database.queryRows("LANGUAGE", "", "NAME ASC");
        this.database.close();
        this.cache.clear();
        String[] names = new String[this.rows.size()];
        this.languageCodes = new String[this.rows.size()];
        int index = 0;
        while(index < this.rows.size()) {
            ContentValues row = ((ContentValues) this.rows.get(index));
            // toString on a missing NAME or CODE value throws NullPointerException, so every row
            // needs both columns.
            names[index] = row.get("NAME").toString();
            this.languageCodes[index] = row.get("CODE").toString();
            ++index;
        }

    }

    @Override
    public void onBackPressed() {
        // When the flag is set, back starts commonMain with CLEAR_TOP so the activities above it
        // are removed, and finishes this one in place of the default back.
        if(Act_Settings.returnToMain) {
            Intent intent = new Intent(this.getApplicationContext(), commonMain.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.startActivity(intent);
            this.finish();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It must run before setContentView or the framework throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.lay_settings);
        this.levelGroup = this.findViewById(R.id.radiolevel);
        this.easyButton = this.findViewById(R.id.rdi_set_easy);
        this.hardButton = this.findViewById(R.id.rdi_set_hard);
        this.mediumButton = this.findViewById(R.id.rdi_set_medium);
        this.loadLanguages();
        // This runs before the level listener is attached below, so preselecting Easy does not
        // open the buy dialog.
        if(versionCode.equals("1")) {
            this.easyButton.setChecked(true);
        }

        this.findViewById(R.id.homebutton).setOnClickListener(new SettingsHomeClickListener(this));
        this.levelGroup.setOnCheckedChangeListener(this.levelListener);
        this.findViewById(R.id.menuoption).setOnClickListener(new AppSettingsOpenClickListener(this));
        // The database field is reused for a second read; only the first CMNSETTING row is used,
        // so an empty table makes get(0) throw.
        this.database = new DatabaseAccess(this);
        this.database.openReadable();
        this.rows = this.database.queryRows("CMNSETTING", "", "");
        ContentValues setting = ((ContentValues) this.rows.get(0));
        CheckBox musicbutton = this.findViewById(R.id.musicbutton);
        // Only the exact string "1" checks the box; any other stored value unchecks it, and a
        // missing column throws on equals.
        if(setting.get("COM_BUTTON_MUSIC").equals("1")) {
            musicbutton.setChecked(true);
        }
        else {
            musicbutton.setChecked(false);
        }

        CheckBox music = this.findViewById(R.id.music);
        if(setting.get("COM_MUSIC").equals("1")) {
            music.setChecked(true);
        }
        else {
            music.setChecked(false);
        }

        this.database.close();
        this.findViewById(R.id.button1).setOnClickListener(new ResetDialogClickListener(this));
        // The boxes were set from the database above; from here on, each click writes its new
        // state back through its own listener.
        musicbutton.setOnClickListener(new MusicButtonClickListener(this));
        music.setOnClickListener(new MusicClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.lay_flash, menu);
        return true;
    }

    RadioGroup levelGroup;
    RadioButton easyButton;
    RadioButton hardButton;
    RadioButton mediumButton;
    ArrayList rows;
    private ArrayList cache;
    private RadioGroup.OnCheckedChangeListener levelListener;
    String[] languageCodes;
    DatabaseAccess database;
}
