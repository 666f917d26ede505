/*
 * Offers the full version. The later and close buttons just finish the screen. The buy button
 * saves option "3" into the C_OPTION column of TPROMOTE through saveOption, then finishes.
 */
package com.ralvolor.kidsemaths.main;

import android.content.ContentValues;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.apps.GameActivity;
import com.ralvolor.kidsemaths.base.BaseActivity;
import com.ralvolor.kidsemaths.database.DatabaseAccess;

public class promotescreen extends BaseActivity {
    public static GameActivity sound = null;
    Button buyButton,		closeButton,		laterButton;

    /**
     * Writes val into C_OPTION of TPROMOTE through updateRow, with the table name under TNAME.
     * Failures are printed and do not stop the caller, which finishes the screen either way.
     */
    public void saveOption(String val) {

        try {
            // Builds the helper on the application context and opens it for writing only for this
            // one update.
            DatabaseAccess dbHelper = new DatabaseAccess(getApplicationContext());
            dbHelper.openWritable();
            ContentValues dataTobeInserted = new ContentValues();
            dataTobeInserted.clear();
            dataTobeInserted.put("TNAME", "TPROMOTE");
            dataTobeInserted.put("C_OPTION", val);
            dataTobeInserted.put("WHERE", "");
            dbHelper.updateRow(dataTobeInserted);
            dbHelper.close();
        } catch (final Exception e) {
            System.out.println(e.getMessage());
        }

    }


    @Override
    public void onBackPressed() {
        this.finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promoteworkout);
        // The ids map button1 to later, button2 to buy and button3 to close. Changing the layout's
        // ids changes which action each button performs.
        laterButton = findViewById(R.id.button1);
        buyButton = findViewById(R.id.button2);
        closeButton = findViewById(R.id.button3);
        // Later and close share the same behaviour, each with its own listener instance.
        laterButton.setOnClickListener(new PromoteCloseListener(this));
        closeButton.setOnClickListener(new PromoteCloseListener(this));
        buyButton.setOnClickListener(new PromoteBuyListener(this));
    }

}
