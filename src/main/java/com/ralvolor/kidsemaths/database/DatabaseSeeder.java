/*
 * Fills a newly created schema with its starting rows: one common-settings row, the English
 * language entry, a zero score row for each task type and the enabled menu entries. seed runs all
 * the inserts inside one transaction and returns 0 whatever happens. A failure leaves the tables
 * empty and is not reported to the caller.
 */
package com.ralvolor.kidsemaths.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseSeeder {

    private SQLiteDatabase db;

    /**
     * Only the database handle is kept; the context argument is not stored.
     */
    public DatabaseSeeder(Context context, SQLiteDatabase db) {
        this.db = db;
    }

    private void insertSettings() {
        // Columns are named explicitly, so their order here need not match the CREATE order.
        // THEMES and LANGUAGE are declared NUMBER but receive text, which SQLite keeps as text.
        db.execSQL("INSERT INTO CMNSETTING (THEMES,APPLEVEL,LANGUAGE,COM_MUSIC,COM_BUTTON_MUSIC) VALUES ('fl','1','en','1','1');");

    }

    private void insertLookupData() {

        // English is the only language row; its code en matches the LANGUAGE value in the settings
        // row.
        db.execSQL("INSERT INTO LANGUAGE (CODE,NAME) VALUES ('en','English');");

        // Task types 1 to 13 each start with zero points at every difficulty; 13 is the taskType
        // the clock activity sets.
        db.execSQL("INSERT INTO SCORELEVEL (TASK_TYPE,POINTS_EASY_VALUE,POINTS_MEDIUM_VALUE,POINTS_HARD_VALUE) VALUES (1,0,0,0);");
        db.execSQL("INSERT INTO SCORELEVEL (TASK_TYPE,POINTS_EASY_VALUE,POINTS_MEDIUM_VALUE,POINTS_HARD_VALUE) VALUES (2,0,0,0);");
        db.execSQL("INSERT INTO SCORELEVEL (TASK_TYPE,POINTS_EASY_VALUE,POINTS_MEDIUM_VALUE,POINTS_HARD_VALUE) VALUES (3,0,0,0);");
        db.execSQL("INSERT INTO SCORELEVEL (TASK_TYPE,POINTS_EASY_VALUE,POINTS_MEDIUM_VALUE,POINTS_HARD_VALUE) VALUES (4,0,0,0);");
        db.execSQL("INSERT INTO SCORELEVEL (TASK_TYPE,POINTS_EASY_VALUE,POINTS_MEDIUM_VALUE,POINTS_HARD_VALUE) VALUES (5,0,0,0);");
        db.execSQL("INSERT INTO SCORELEVEL (TASK_TYPE,POINTS_EASY_VALUE,POINTS_MEDIUM_VALUE,POINTS_HARD_VALUE) VALUES (6,0,0,0);");
        db.execSQL("INSERT INTO SCORELEVEL (TASK_TYPE,POINTS_EASY_VALUE,POINTS_MEDIUM_VALUE,POINTS_HARD_VALUE) VALUES (7,0,0,0);");
        db.execSQL("INSERT INTO SCORELEVEL (TASK_TYPE,POINTS_EASY_VALUE,POINTS_MEDIUM_VALUE,POINTS_HARD_VALUE) VALUES (8,0,0,0);");
        db.execSQL("INSERT INTO SCORELEVEL (TASK_TYPE,POINTS_EASY_VALUE,POINTS_MEDIUM_VALUE,POINTS_HARD_VALUE) VALUES (9,0,0,0);");
        db.execSQL("INSERT INTO SCORELEVEL (TASK_TYPE,POINTS_EASY_VALUE,POINTS_MEDIUM_VALUE,POINTS_HARD_VALUE) VALUES (10,0,0,0);");
        db.execSQL("INSERT INTO SCORELEVEL (TASK_TYPE,POINTS_EASY_VALUE,POINTS_MEDIUM_VALUE,POINTS_HARD_VALUE) VALUES (11,0,0,0);");
        db.execSQL("INSERT INTO SCORELEVEL (TASK_TYPE,POINTS_EASY_VALUE,POINTS_MEDIUM_VALUE,POINTS_HARD_VALUE) VALUES (12,0,0,0);");
        db.execSQL("INSERT INTO SCORELEVEL (TASK_TYPE,POINTS_EASY_VALUE,POINTS_MEDIUM_VALUE,POINTS_HARD_VALUE) VALUES (13,0,0,0);");

        // Menu entries carry SL 1 and 3 to 15, with no SL 2, and all start with ENABLED '1';
        // Telling Time is entry 15.
        db.execSQL("INSERT INTO APPMENUSETTING (SL,NAME,ENABLED) VALUES (1,'Learning Number','1');");
        db.execSQL("INSERT INTO APPMENUSETTING (SL,NAME,ENABLED) VALUES (3,'Identify Number','1');");
        db.execSQL("INSERT INTO APPMENUSETTING (SL,NAME,ENABLED) VALUES (4,'Count Number','1');");
        db.execSQL("INSERT INTO APPMENUSETTING (SL,NAME,ENABLED) VALUES (5,'Word to Number','1');");
        db.execSQL("INSERT INTO APPMENUSETTING (SL,NAME,ENABLED) VALUES (6,'Number to word','1');");
        db.execSQL("INSERT INTO APPMENUSETTING (SL,NAME,ENABLED) VALUES (7,'After Number','1');");
        db.execSQL("INSERT INTO APPMENUSETTING (SL,NAME,ENABLED) VALUES (8,'Before Number','1');");
        db.execSQL("INSERT INTO APPMENUSETTING (SL,NAME,ENABLED) VALUES (9,'Between Number','1');");
        db.execSQL("INSERT INTO APPMENUSETTING (SL,NAME,ENABLED) VALUES (10,'Smallest Number','1');");
        db.execSQL("INSERT INTO APPMENUSETTING (SL,NAME,ENABLED) VALUES (11,'Biggest Number','1');");
        db.execSQL("INSERT INTO APPMENUSETTING (SL,NAME,ENABLED) VALUES (12,'Addition Number','1');");
        db.execSQL("INSERT INTO APPMENUSETTING (SL,NAME,ENABLED) VALUES (13,'Subtract Number','1');");
        db.execSQL("INSERT INTO APPMENUSETTING (SL,NAME,ENABLED) VALUES (14,'Multiply Number','1');");
        db.execSQL("INSERT INTO APPMENUSETTING (SL,NAME,ENABLED) VALUES (15,'Telling Time','1');");
    }

    public int seed() {
        // A single transaction makes all the inserts succeed or fail together.
        db.beginTransaction();
        try {
            insertSettings();
            insertLookupData();
            db.setTransactionSuccessful();
            // Ending the transaction after setTransactionSuccessful commits the inserts.
            db.endTransaction();

        } catch (Exception e) {
            // Ending without setTransactionSuccessful rolls back every insert made in this call;
            // the exception is not rethrown.
            db.endTransaction();
        }

        // Returns 0 on success and on failure alike, so the caller cannot tell the two apart.
        return 0;
    }
}
