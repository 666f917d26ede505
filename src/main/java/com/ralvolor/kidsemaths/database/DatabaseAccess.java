package com.ralvolor.kidsemaths.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public class DatabaseAccess {

    Context context;

    String lastSql;

    private DatabaseHelper helper;
    /**
     * Static, so every instance shares the connection most recently opened by any of them.
     */
    public static SQLiteDatabase database;
    private String tableName = "";
    private String whereClause = "";

    /**
     * Maps a table name to its column names in declared order; DatabaseHelper.onCreate clears it
     * when the tables are created.
     */
    static HashMap tableColumns = new HashMap();

    public DatabaseAccess(Context c) {
        this.context = c;
    }

    // The TNAME and WHERE entries carry the table and the where clause, the rest are the new column values
    public long updateRow(ContentValues values) {
        // Both keys are removed from the caller's ContentValues so they are not written as
        // columns. The method returns the number of rows updated.
        tableName = values.getAsString("TNAME");
        whereClause = values.getAsString("WHERE");
        values.remove("TNAME");
        values.remove("WHERE");

        return this.database.update(tableName, values, whereClause, null);
    }

    public DatabaseAccess openReadable() {
        helper = new DatabaseHelper(this, context, "EMATHS24", null, 1);
        database = helper.getReadableDatabase();
        return this;
    }

    /**
     * str is the table, where is a selection without arguments, and orderby is the ORDER BY text;
     * a null where returns every row.
     */
    public ArrayList queryRows(String str, String where, String orderby) {

        Cursor cursor;
        int count;
        ContentValues tempValues;
        ArrayList returnData = new ArrayList();
        ArrayList cols;


        if (!tableColumns.containsKey(str))
            loadColumns(database, str);

        cols = (ArrayList) tableColumns.get(str);

        // A null projection returns every column in table order, which lines up by index with the
        // cached name list.
        cursor = database.query(str, null, where, null, null, null, orderby);
        count = cursor.getColumnCount();
        for (int i = 0; i < cursor.getCount(); i++) {

            // The cursor starts before the first row, so the first moveToNext lands on row 0.
            cursor.moveToNext();
            tempValues = new ContentValues();
            for (int l = 0; l < count; l++)
                try {

                    // Values are read as strings; a column that cannot be read that way is stored
                    // as a byte array instead.
                    tempValues.put((String) cols.get(l),
                            cursor.getString(l));

                } catch (Exception e) {
                    tempValues.put((String) cols.get(l), cursor
                            .getBlob(l));

                }

            returnData.add(tempValues);
        }

        cursor.close();
        System.out.println(returnData.size());
        return returnData;
    }

    public void loadColumns(SQLiteDatabase d, String s) {

        ArrayList al = new ArrayList();
        // Each result row describes one column, with the column name at index 1.
        Cursor c = d.rawQuery("PRAGMA table_info(" + s + ")", null);
        // When the table does not exist, no rows come back and nothing is cached.
        if (c.moveToFirst()) {

            al.clear();
            do {
                al.add(c.getString(1));
            } while (c.moveToNext());

            tableColumns.put(s, al);
        }
        c.close();
    }

    public DatabaseAccess openWritable() {
        // Opens the same file as openReadable, at version 1, so the first open of either kind
        // creates and seeds the tables.
        helper = new DatabaseHelper(this, context, "EMATHS24", null, 1);
        database = helper.getWritableDatabase();
        return this;
    }

    public void close() {
        helper.close();
    }
}
