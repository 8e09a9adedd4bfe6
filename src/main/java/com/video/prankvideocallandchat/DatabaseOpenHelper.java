/*
 * Opens fakecalldb.db at version 1 through SQLiteAssetHelper, which copies a prebuilt database
 * bundled in the app's assets when the database is first opened.
 */
package com.video.prankvideocallandchat;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelper extends SQLiteAssetHelper {


    private static final String DATABASE_NAME = "fakecalldb.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
