/*
 * Shows the APPMENUSETTING rows, ordered by SL, as check-box rows through MenuAdapter. Each row
 * becomes a map with the keys menuopt (NAME), checkBox (ENABLED) and ind (SL). MenuAdapter reads
 * those same keys, and its check-box listener writes each toggle straight back by SL. Leaving the
 * screen by back or done sets Act_Settings.returnToMain.
 */
package com.ralvolor.free.kidsemaths;

import android.content.ContentValues;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import com.ralvolor.kidsemaths.base.BaseActivity;
import com.ralvolor.kidsemaths.database.DatabaseAccess;

import java.util.ArrayList;
import java.util.HashMap;

public class App_Settings extends BaseActivity {
    public App_Settings() {
        super();
        this.menuItems = new ArrayList();
    }

    @Override
    public void onBackPressed() {
        // Set before the default back, so the settings screen underneath returns to commonMain
        // when its own back is pressed.
        Act_Settings.returnToMain = true;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.lay_appoptions);
        this.database = new DatabaseAccess(this);
        this.database.openReadable();
        this.settingRows = this.database.queryRows("APPMENUSETTING", "", "SL ASC");
        this.database.close();
        this.menuItems.clear();
        int index = 0;
        while(index < this.settingRows.size()) {
            ContentValues row = ((ContentValues) this.settingRows.get(index));
            HashMap item = new HashMap();
            item.put("menuopt", row.get("NAME").toString());
            item.put("checkBox", row.get("ENABLED").toString());
            // Adding "" turns SL into a string without calling toString, so a null SL becomes
            // "null" instead of throwing.
            item.put("ind", row.get("SL") + "");
            this.menuItems.add(item);
            ++index;
        }

        MenuAdapter menuAdapter = new MenuAdapter(this, this.menuItems);
        ListView list = this.findViewById(R.id.lst_theme);
        list.setAdapter(menuAdapter);
        this.findViewById(R.id.donebutton).setOnClickListener(new AppSettingsDoneListener(this));
        list.setOnItemClickListener(new MenuItemClickListener(this));
    }

    ArrayList settingRows;
    DatabaseAccess database;
    ArrayList menuItems;
}
