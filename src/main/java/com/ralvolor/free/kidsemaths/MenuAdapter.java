/*
 * Turns a list of maps, one per APPMENUSETTING row, into rows that each show a label and a check
 * box. Each box is tagged with its row's SL and given a listener that saves its state. getItem
 * returns only the position, not the map.
 */
package com.ralvolor.free.kidsemaths;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class MenuAdapter extends BaseAdapter {
    Activity context;
    public ArrayList items;
    /**
     * Static and replaced by each new adapter, so every adapter uses the inflater of the activity
     * that built the most recent one.
     */
    private static LayoutInflater inflater;

    static {
        MenuAdapter.inflater = null;
    }

    public MenuAdapter(Activity activity, ArrayList list) {
        super();
        this.context = activity;
        this.items = list;
        MenuAdapter.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return Integer.valueOf(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertview, ViewGroup parent) {
        View row = convertview;
        if(row == null) {
            // Recycled rows skip inflation and are fully rebound below, including a fresh click
            // listener.
            row = MenuAdapter.inflater.inflate(R.layout.displaysett, null);
        }

        TextView label = row.findViewById(R.id.menuopt);
        CheckBox checkBox = row.findViewById(R.id.checkBox);
        HashMap item = (HashMap) this.items.get(position);
        label.setText((CharSequence) item.get("menuopt"));
        // The map's checkBox value must be a String; if the key is missing, equals throws here.
        if(((String) item.get("checkBox")).equals("1")) {
            checkBox.setChecked(true);
        }
        else {
            checkBox.setChecked(false);
        }

        checkBox.setTag("" + item.get("ind"));
        checkBox.setOnClickListener(new MenuCheckClickListener(this));
        return row;
    }
}
