/*
 * Saves a list row's check-box state when the row itself is tapped. It writes ENABLED to the
 * APPMENUSETTING row whose SL matches the box's tag.
 */
package com.ralvolor.free.kidsemaths;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.ralvolor.kidsemaths.database.DatabaseAccess;

class MenuItemClickListener implements AdapterView.OnItemClickListener {
    final App_Settings settings;

    MenuItemClickListener(App_Settings settings) {
        super();
        this.settings = settings;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Reuses the activity's database and values fields, so the previous write's keys are
        // cleared before this one is built.
        settings.database = new DatabaseAccess(settings.getApplicationContext());
        settings.database.openWritable();
        settings.values.clear();
        settings.values.put("TNAME", "APPMENUSETTING");
        // Nothing here toggles the box, so this writes the state the box already shows.
        if(((CheckBox)view.findViewById(R.id.checkBox)).isChecked()) {
            settings.values.put("ENABLED", "1");
        }
        else {
            settings.values.put("ENABLED", "0");
        }

        // The row's checkbox carries its SL as its tag; SLs are not contiguous (there is no 2).
        settings.values.put("WHERE", "SL = " + view.findViewById(R.id.checkBox).getTag());
        settings.database.updateRow(settings.values);
        settings.database.close();
    }
}
