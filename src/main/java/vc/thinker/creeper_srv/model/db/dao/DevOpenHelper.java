/*
 * Opens the local database through SQLiteOpenHelper at DaoMaster's version. It creates all tables
 * on first use and rebuilds them all when the version rises.
 */
package vc.thinker.creeper_srv.model.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the store at DaoMaster's schema version. A schema upgrade drops every table and creates
 * them again, so the cached rows are lost.
 */
public class DevOpenHelper extends SQLiteOpenHelper {

    public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, DaoMaster.SCHEMA_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Passes false because a fresh file has no tables, so plain CREATE TABLE statements are
        // expected to succeed.
        DaoMaster.createAllTables(db, false);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // oldVersion and newVersion are ignored, so every upgrade is a full rebuild rather than a
        // migration.
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
