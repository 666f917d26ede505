/*
 * Saves one check box's state to APPMENUSETTING. It builds a ContentValues with the table name in
 * TNAME, ENABLED as "1" or "0", and a WHERE clause built from the box's SL tag, then passes it to
 * updateRow.
 */
package com.ralvolor.free.kidsemaths;

import android.content.ContentValues;
import android.view.View;
import android.widget.CheckBox;

import com.ralvolor.kidsemaths.database.DatabaseAccess;

class MenuCheckClickListener implements View.OnClickListener {
    final MenuAdapter adapter;

    MenuCheckClickListener(MenuAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        DatabaseAccess db = new DatabaseAccess(adapter.context);
        db.openWritable();
        ContentValues values = new ContentValues();
        values.clear();
        values.put("TNAME", "APPMENUSETTING");
        // v is the clicked box itself; findViewById on a view also matches that view, so this
        // finds the box by its own id.
        if(((CheckBox)v.findViewById(R.id.checkBox)).isChecked()) {
            values.put("ENABLED", "1");
        }
        else {
            values.put("ENABLED", "0");
        }

        CheckBox checkBox = v.findViewById(R.id.checkBox);
        values.put("WHERE", "SL = " + checkBox.getTag().toString());
        db.updateRow(values);
        db.close();
    }
}
