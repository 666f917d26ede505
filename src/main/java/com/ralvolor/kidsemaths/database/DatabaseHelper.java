/*
 * Opening helper that builds the schema the first time the database file is created. It makes four
 * tables, for common settings, languages, menu entries and per-task score levels, then fills them
 * through DatabaseSeeder. Each CREATE statement is stored in the owning DatabaseAccess's lastSql
 * before it runs.
 */
package com.ralvolor.kidsemaths.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    final DatabaseAccess owner;

    public DatabaseHelper(DatabaseAccess dbm, Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);

        this.owner = dbm;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Empties the static column-name cache so that later queries read the columns of the
        // tables created here.
        this.owner.tableColumns.clear();

        owner.lastSql = "CREATE TABLE  CMNSETTING (THEMES NUMBER, APPLEVEL TEXT, LANGUAGE NUMBER,COM_BUTTON_MUSIC TEXT,COM_MUSIC TEXT );";
        db.execSQL(owner.lastSql);

        owner.lastSql = "CREATE TABLE  LANGUAGE (CODE TEXT, NAME TEXT);";
        db.execSQL(owner.lastSql);


        owner.lastSql = "CREATE TABLE  APPMENUSETTING (SL NUMBER, NAME TEXT, ENABLED TEXT);";
        db.execSQL(owner.lastSql);


        owner.lastSql = "CREATE TABLE  SCORELEVEL (TASK_TYPE NUMBER, POINTS_EASY_VALUE NUMBER, POINTS_MEDIUM_VALUE NUMBER, POINTS_HARD_VALUE NUMBER);";
        db.execSQL(owner.lastSql);


        // Seeding runs on the same db handle inside onCreate, so the rows exist before the first
        // query returns.
        DatabaseSeeder seeder = new DatabaseSeeder(owner.context, db);
        seeder.seed();


    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
    }
}
