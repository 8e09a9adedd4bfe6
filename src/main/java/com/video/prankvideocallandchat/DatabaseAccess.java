/*
 * Stores entries in a SQLite table named fakecalldb, each with a name, number, image path and
 * video path, through one shared instance from getInstance. Write methods get a writable handle
 * from the helper and keep it in sqLiteDatabase, which close() shuts; insertData shuts it itself
 * after inserting. Rows come back as RowItems from loadAll, are counted by getContactsCount,
 * deleted by number and name, and updated by _id.
 */
package com.video.prankvideocallandchat;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;

public class DatabaseAccess {
    public static final String KEY_ID = "_id";
    public static final String KEY_IMAGE = "_image";
    public static final String KEY_NAME = "_name";
    public static final String KEY_NUMBER = "_number";
    public static final String KEY_VIDEO_PATH = "_video";
    public static DatabaseAccess databaseAccess;
    public SQLiteDatabase sqLiteDatabase;
    public SQLiteOpenHelper sqLiteOpenHelper;

    public DatabaseAccess(Context context) {
        this.sqLiteOpenHelper = new DatabaseOpenHelper(context);
    }

    /**
     * The first call creates the instance. Later calls return that same object and ignore their
     * context argument.
     */
    public static DatabaseAccess getInstance(Context context) {
        if (databaseAccess == null) {
            databaseAccess = new DatabaseAccess(context);
        }
        return databaseAccess;
    }

    public void close() {
        // Closes only the handle stored by the last write call or open(); handles from
        // getReadableDatabase are not stored here.
        if (this.sqLiteDatabase != null) {
            this.sqLiteDatabase.close();
        }
    }

    public void deleteEntry(String number, String name) {
        this.sqLiteDatabase = this.sqLiteOpenHelper.getWritableDatabase();
        // The ? placeholders bind number and name as values, so quotes in either cannot change the
        // SQL. Every row matching both is deleted, including duplicates.
        this.sqLiteDatabase.execSQL("DELETE FROM fakecalldb WHERE _number= ? AND _name= ?", new Object[]{number, name});
    }

    public int getContactsCount() {
        // Counts by running a full SELECT and reading the cursor's row count, so an empty table
        // gives 0.
        Cursor cursor = this.sqLiteOpenHelper.getReadableDatabase().rawQuery("SELECT  * FROM fakecalldb", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public void insertData(RowItems rowItems) {
        this.sqLiteDatabase = this.sqLiteOpenHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_NAME, rowItems.getName());
        contentValues.put(KEY_NUMBER, rowItems.getNumber());
        contentValues.put(KEY_IMAGE, rowItems.getPath());
        contentValues.put(KEY_VIDEO_PATH, rowItems.getVideoPath());
        this.sqLiteDatabase.insert("fakecalldb", null, contentValues);
        // The handle in sqLiteDatabase is left closed after this; the next getWritableDatabase
        // call on the helper opens a new one.
        this.sqLiteDatabase.close();
    }

    public ArrayList<RowItems> loadAll() {
        ArrayList<RowItems> arrayList = new ArrayList<>();
        Gson gson = new Gson();
        Cursor cursor = this.sqLiteOpenHelper.getWritableDatabase().rawQuery("SELECT  * FROM fakecalldb", null);
        // On an empty table moveToFirst is false, so an empty list is returned and only logged.
        if (cursor.moveToFirst()) {
            do {
                RowItems rowItems = new RowItems();
                // Columns are looked up by name, so their order in the table does not matter.
                rowItems.setName(cursor.getString(cursor.getColumnIndex(KEY_NAME)));
                rowItems.setNumber(cursor.getString(cursor.getColumnIndex(KEY_NUMBER)));
                rowItems.setPath(cursor.getString(cursor.getColumnIndex(KEY_IMAGE)));
                rowItems.setVideoPath(cursor.getString(cursor.getColumnIndex(KEY_VIDEO_PATH)));
                Log.e("Print name", "===>" + cursor.getString(cursor.getColumnIndex(KEY_NAME)));
                Log.e("Print number", "===>" + cursor.getString(cursor.getColumnIndex(KEY_NUMBER)));
                Log.e("Print path", "===>" + cursor.getString(cursor.getColumnIndex(KEY_IMAGE)));
                Log.e("Print videopath", "===>" + cursor.getString(cursor.getColumnIndex(KEY_VIDEO_PATH)));
                Log.e("Print gson", "===>" + gson.toJson(rowItems));
                arrayList.add(rowItems);
            } while (cursor.moveToNext());
            Log.e("Print gson11", "===>" + gson.toJson(arrayList));
        } else {
            Log.e("Print gson11", "===>" + gson.toJson(arrayList));
        }
        cursor.close();
        return arrayList;
    }

    public void open() {
        this.sqLiteDatabase = this.sqLiteOpenHelper.getWritableDatabase();
    }

    public boolean updateByPrimaryKey(int id, String name, String number, String imagePath, String videoPath) {
        this.sqLiteDatabase = this.sqLiteOpenHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_NAME, name);
        contentValues.put(KEY_NUMBER, number);
        contentValues.put(KEY_IMAGE, imagePath);
        contentValues.put(KEY_VIDEO_PATH, videoPath);
        // The integer id is appended into the where clause, e.g. id 5 gives "_id=5". The method
        // returns true whenever update does not throw, even if no row has that id.
        this.sqLiteDatabase.update("fakecalldb", contentValues, KEY_ID + "=" + id, null);
        return true;
    }
}
