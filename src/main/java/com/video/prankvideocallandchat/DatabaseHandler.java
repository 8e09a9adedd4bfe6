/*
 * Stores call entries in one SQLite table and turns its rows back into CallModel objects.
 * addOrUpdateCall writes every field of a model. It inserts when the model has no creation
 * timestamp yet and otherwise updates the row holding that timestamp, so a model must be inserted
 * before any update can match. GetCallList reads ten rows at a time and getAllCalls reads them
 * all, while get and getCallRecord each read one row through getObjects. getDbHelper hands out one
 * shared instance, and each method opens the database through the SQLiteOpenHelper getters.
 */
package com.video.prankvideocallandchat;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite helper for the single "call" table. Rows are keyed for update, get and deleteCall by
 * their creation timestamp, and for deleteCallById and getCallRecord by call_id.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Reads look up every column by name, so the order here only fixes the schema. A new column
     * must be added here, in addOrUpdateCall and in all three row readers.
     */
    private final String CREATE_CALL_TABLE = "CREATE TABLE " + TABLE_CALL + "("
            + CALL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + NAME + " TEXT,"
            + NUMBER + " TEXT,"
            + TIME + " TEXT,"
            + TITLE + " TEXT,"
            + PATH + " TEXT,"
            + RINGPATH + " TEXT,"
            + CALLTIME + " TEXT,"
            + FAKEID + " TEXT,"
            + RINGTIME + " TEXT,"
            + TALKTIME + " TEXT,"
            + SOUND + " TEXT,"
            + VIBRATE + " TEXT,"
            + RINGFREQ + " TEXT,"
            + FLASHLIGHT + " TEXT,"
            + HOMESCREEN + " TEXT,"
            + MEDIASOUNDFREQ + " TEXT,"
            + COLUMN_RECURRING_MODE + " TEXT,"
            + COLUMN_TIMESTAMP_CREATED + " TEXT,"
            + PHOTO + " TEXT,"
            + CALL_TYPE + " TEXT,"
            + VIDEO_PATH + " TEXT,"
            + WEEKOFDAY + " TEXT)";


    /**
     * Changing this name makes the helper open a different file, which starts empty; the old file
     * keeps its rows.
     */
    private static final String DATABASE_NAME = "CallList_Provider";
    /**
     * While this stays 1, onCreate runs once for a fresh file and onUpgrade is not called; raising
     * it calls onUpgrade, whose empty body leaves the existing table as it is.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * GetCallList and getAllCalls write the table name literally as call in their queries, so
     * renaming it here does not change those two reads.
     */
    public static final String TABLE_CALL = "call";

    /**
     * Each value is the column name used in the schema and in every ContentValues put and cursor
     * lookup, so changing a value breaks reads on databases already created with the old name.
     */
    public static final String CALL_ID = "call_id";
    public static final String NAME = "name";
    public static final String NUMBER = "number";
    public static final String TIME = "time";
    public static final String TITLE = "title";
    public static final String PATH = "path";
    public static final String RINGPATH = "ringpath";


    public static final String CALLTIME = "caltime";
    public static final String FAKEID = "fakeid";
    public static final String RINGTIME = "ringtime";
    public static final String TALKTIME = "talktime";
    public static final String SOUND = "sound";
    public static final String VIBRATE = "vibrate";
    public static final String RINGFREQ = "ring_freq";
    public static final String FLASHLIGHT = "flashlight";
    public static final String HOMESCREEN = "homescreen";
    public static final String MEDIASOUNDFREQ = "media_sound_freq";
    public static final String COLUMN_RECURRING_MODE = "recurringMode";
    /**
     * This is put into the values only on the insert branch of addOrUpdateCall, so later updates
     * never change a row's timestamp.
     */
    public static final String COLUMN_TIMESTAMP_CREATED = "datetimeCreated";

    public static final String PHOTO = "photo";
    public static final String CALL_TYPE = "call_type";
    public static final String VIDEO_PATH = "video_path";
    public static final String WEEKOFDAY = "weekofday";

    /**
     * Shared instance set by getDbHelper.
     */
    private static DatabaseHandler dbHelper;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;


    /**
     * Creates the instance on the first call and returns that same one afterwards, so the context
     * passed to any later call is not used.
     */
    public static DatabaseHandler getDbHelper(Context context) {
        if (dbHelper == null)
            dbHelper = new DatabaseHandler(context);
        return dbHelper;
    }

    /**
     * Nothing is opened here; the file is created or opened on the first getReadableDatabase or
     * getWritableDatabase call, which runs onCreate for a new file.
     */
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created, so edits to CREATE_CALL_TABLE reach
        // new installs only.
        db.execSQL(CREATE_CALL_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Copies every model field except call_id and the creation timestamp into one set of values,
     * then branches on getTimestampCreated: above zero it updates, zero or below it inserts.
     * call_id is never written, so SQLite assigns it on insert and an update leaves it unchanged.
     */
    public void addOrUpdateCall(CallModel item) {

        ContentValues values = new ContentValues();
        values.put(NAME, item.getName());
        values.put(NUMBER, item.getNumber());
        values.put(TIME, item.getTime());
        values.put(TITLE,item.getTitle());
        values.put(PATH, item.getPath());
        values.put(RINGPATH, item.getRingPath());
        values.put(CALLTIME, item.getCalltime());
        values.put(FAKEID, item.getFakeId());
        values.put(RINGTIME, item.getRingTime());
        values.put(TALKTIME, item.getTalkTime());
        values.put(SOUND, item.getSound());
        values.put(VIBRATE, item.getVibrate());
        values.put(RINGFREQ, item.getRingFreq());
        values.put(FLASHLIGHT, item.getFlashlight());
        values.put(HOMESCREEN, item.getHomeScreen());
        values.put(MEDIASOUNDFREQ, item.getMediaSoundFreq());
        values.put(COLUMN_RECURRING_MODE, item.getRecurringMode());
        values.put(PHOTO, item.getPhoto());
        values.put(WEEKOFDAY, item.getWeekOfDay());
        values.put(CALL_TYPE, item.getCallType());
        values.put(VIDEO_PATH, item.getVideoPath());



        // Example: a model read back through get carries its stored timestamp, say 1000, so saving
        // it runs an update where datetimeCreated equals '1000'; if no row holds that value,
        // nothing is written and no insert follows.
        if (item.getTimestampCreated() > 0) {

            String[] selectionArgs = new String[1];
            selectionArgs[0] = String.valueOf(item.getTimestampCreated());

            this.getWritableDatabase().update(TABLE_CALL, values,
                    COLUMN_TIMESTAMP_CREATED + "=?", selectionArgs);
            Log.e("update table", "==>" + values);
        } else {

            // The current millis become the item's key for later update, get and deleteCall.
            // Two inserts in the same millisecond would share one key.
            item.setTimestampCreated(System.currentTimeMillis());
            // The row id returned by insert is not stored on the model, so its call id is not set
            // here; a caller that needs call_id must read the row back.
            values.put(COLUMN_TIMESTAMP_CREATED, item.getTimestampCreated());
            this.getWritableDatabase().insert(TABLE_CALL, null, values);

            Log.e("call current =>", String.valueOf(item.getTimestampCreated()));
        }

    }


    /**
     * position is a row offset, not a page number: 0 returns the ten highest call_id rows, 10 the
     * next ten, and an offset past the end gives an empty list. Rows are mapped as in getObjects,
     * except for the title fallback.
     */
    public List<CallModel> GetCallList(int position) {

        SQLiteDatabase db = this.getReadableDatabase();
        List<CallModel> list = new ArrayList<>();
        // Ten rows per page, newest first
        String selectQuery = "select * from call order by call_id desc LIMIT 10 OFFSET " + position;

        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // call_id is read as text and parsed, so its value must fit in an int.
                int id = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow(CALL_ID)));
                String name = cursor.getString(cursor.getColumnIndexOrThrow(NAME));
                String number = cursor.getString(cursor.getColumnIndexOrThrow(NUMBER));
                String time = cursor.getString(cursor.getColumnIndexOrThrow(TIME));
                // This value stays as the title only if reading the title column throws; the
                // exception is dropped and the loop carries on with the next field.
                String title = "motorola";

                try {
                    title = cursor.getString(cursor.getColumnIndexOrThrow(TITLE));

                } catch (Exception e) {
                }
                System.out.println("abcdefg : " + title);


                String path = cursor.getString(cursor.getColumnIndexOrThrow(PATH));
                String ringpath = cursor.getString(cursor.getColumnIndexOrThrow(RINGPATH));
                // Every column is declared TEXT, so these getLong and getInt calls rely on SQLite
                // converting the stored text to a number.
                long caltime = cursor.getLong(cursor.getColumnIndexOrThrow(CALLTIME));
                int fakeid = cursor.getInt(cursor.getColumnIndexOrThrow(FAKEID));
                int ringTime = cursor.getInt(cursor.getColumnIndexOrThrow(RINGTIME));
                int talkTime = cursor.getInt(cursor.getColumnIndexOrThrow(TALKTIME));
                String sound = cursor.getString(cursor.getColumnIndexOrThrow(SOUND));
                String vibrate = cursor.getString(cursor.getColumnIndexOrThrow(VIBRATE));
                int ring = cursor.getInt(cursor.getColumnIndexOrThrow(RINGFREQ));
                String flash = cursor.getString(cursor.getColumnIndexOrThrow(FLASHLIGHT));
                String homeScreen = cursor.getString(cursor.getColumnIndexOrThrow(HOMESCREEN));
                int mediaSound = cursor.getInt(cursor.getColumnIndexOrThrow(MEDIASOUNDFREQ));
                String recurringMode = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_RECURRING_MODE));
                long datetimeCreated = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_TIMESTAMP_CREATED));
                String photo = cursor.getString(cursor.getColumnIndexOrThrow(PHOTO));
                String weekOfDay = cursor.getString(cursor.getColumnIndexOrThrow(WEEKOFDAY));
                String callType = cursor.getString(cursor.getColumnIndexOrThrow(CALL_TYPE));
                String videoPath = cursor.getString(cursor.getColumnIndexOrThrow(VIDEO_PATH));

                // Arguments follow the CallModel constructor order, which puts weekOfDay before
                // callType, unlike the table; both are strings, so swapping them would compile and
                // store each value in the other's field.
                CallModel callModel = new CallModel(id, name, number, time,title, path, ringpath, caltime,
                        fakeid, ringTime, talkTime, sound, vibrate, ring, flash, homeScreen,
                        mediaSound, recurringMode, datetimeCreated, photo, weekOfDay, callType, videoPath);
                list.add(callModel);
            } while (cursor.moveToNext());


            cursor.close();
        }else {
            cursor.close();
        }
        return list;
    }

    /**
     * Reads every row with no ORDER BY, so the list order is whatever SQLite returns rather than a
     * fixed sort, and the whole table is loaded into memory at once.
     */
    public List<CallModel> getAllCalls() {

        SQLiteDatabase db = this.getReadableDatabase();

        List<CallModel> list = new ArrayList<>();

        String selectQuery = "select * from call";

        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor != null && cursor.moveToFirst()) {
            do {
                int id = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow(CALL_ID)));
                String name = cursor.getString(cursor.getColumnIndexOrThrow(NAME));
                String number = cursor.getString(cursor.getColumnIndexOrThrow(NUMBER));
                String time = cursor.getString(cursor.getColumnIndexOrThrow(TIME));
                // Unlike GetCallList, an error reading the title here is not caught.
                String title = cursor.getString(cursor.getColumnIndexOrThrow(TITLE));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(PATH));
                String ringpath = cursor.getString(cursor.getColumnIndexOrThrow(RINGPATH));
                long caltime = cursor.getLong(cursor.getColumnIndexOrThrow(CALLTIME));
                int fakeid = cursor.getInt(cursor.getColumnIndexOrThrow(FAKEID));
                int ringTime = cursor.getInt(cursor.getColumnIndexOrThrow(RINGTIME));
                int talkTime = cursor.getInt(cursor.getColumnIndexOrThrow(TALKTIME));
                String sound = cursor.getString(cursor.getColumnIndexOrThrow(SOUND));
                String vibrate = cursor.getString(cursor.getColumnIndexOrThrow(VIBRATE));
                int ring = cursor.getInt(cursor.getColumnIndexOrThrow(RINGFREQ));
                String flash = cursor.getString(cursor.getColumnIndexOrThrow(FLASHLIGHT));
                String homeScreen = cursor.getString(cursor.getColumnIndexOrThrow(HOMESCREEN));
                int mediaSound = cursor.getInt(cursor.getColumnIndexOrThrow(MEDIASOUNDFREQ));
                String recurringMode = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_RECURRING_MODE));
                long datetimeCreated = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_TIMESTAMP_CREATED));
                String photo = cursor.getString(cursor.getColumnIndexOrThrow(PHOTO));
                String weekOfDay = cursor.getString(cursor.getColumnIndexOrThrow(WEEKOFDAY));
                String callType = cursor.getString(cursor.getColumnIndexOrThrow(CALL_TYPE));
                String videoPath = cursor.getString(cursor.getColumnIndexOrThrow(VIDEO_PATH));


                CallModel callModel = new CallModel(id, name, number, time,title, path, ringpath, caltime,
                        fakeid, ringTime, talkTime, sound, vibrate, ring, flash, homeScreen,
                        mediaSound, recurringMode, datetimeCreated, photo, weekOfDay, callType, videoPath);
                list.add(callModel);
            } while (cursor.moveToNext());

            cursor.close();
        }else {
            cursor.close();
        }

        return list;
    }

    /**
     * Deletes by the creation timestamp that addOrUpdateCall assigned. The tab before "=" is only
     * whitespace to SQL.
     */
    public void deleteCall(long timestampCreated) {


        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_CALL, COLUMN_TIMESTAMP_CREATED + "\t= ?",
                new String[]{String.valueOf(timestampCreated)});

    }

    /**
     * Empties the table but keeps it; with AUTOINCREMENT, SQLite remembers the highest call_id
     * used, so new rows keep counting up instead of starting again at 1.
     */
    public void deleteTable() {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_CALL, null, null);

    }

    /**
     * Returns the first row whose creation timestamp equals timestampCreated, or null if none
     * does; because of the limit of 1, two rows sharing one timestamp yield only one of them.
     */
    public CallModel get(long timestampCreated) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(false, TABLE_CALL,
                new String[]{"*"}, COLUMN_TIMESTAMP_CREATED + "=?",
                new String[]{Long.toString(timestampCreated)},
                null, null, null, "1");

        if (cursor == null) {
            return null;
        }

        ArrayList<CallModel> models = getObjects(cursor);
        cursor.close();

        if (models.size() > 0) {
            return models.get(0);
        } else {
            return null;
        }
    }

    /**
     * Moves to the first row and turns each row of the cursor into a CallModel; a null or empty
     * cursor gives an empty list. The cursor is not closed here, which is why get and
     * getCallRecord close it after this call.
     */
    private ArrayList<CallModel> getObjects(Cursor cursor) {
        ArrayList<CallModel> list = new ArrayList<>();
        // looping through all rows and adding to list
        if (cursor != null && cursor.moveToFirst()) {
            do {
                int id = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow(CALL_ID)));
                String name = cursor.getString(cursor.getColumnIndexOrThrow(NAME));
                String number = cursor.getString(cursor.getColumnIndexOrThrow(NUMBER));
                String time = cursor.getString(cursor.getColumnIndexOrThrow(TIME));
                String title = cursor.getString(cursor.getColumnIndexOrThrow(TITLE));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(PATH));
                String ringpath = cursor.getString(cursor.getColumnIndexOrThrow(RINGPATH));
                long caltime = cursor.getLong(cursor.getColumnIndexOrThrow(CALLTIME));
                int fakeid = cursor.getInt(cursor.getColumnIndexOrThrow(FAKEID));
                int ringTime = cursor.getInt(cursor.getColumnIndexOrThrow(RINGTIME));
                int talkTime = cursor.getInt(cursor.getColumnIndexOrThrow(TALKTIME));
                String sound = cursor.getString(cursor.getColumnIndexOrThrow(SOUND));
                String vibrate = cursor.getString(cursor.getColumnIndexOrThrow(VIBRATE));
                int ring = cursor.getInt(cursor.getColumnIndexOrThrow(RINGFREQ));
                String flash = cursor.getString(cursor.getColumnIndexOrThrow(FLASHLIGHT));
                String homeScreen = cursor.getString(cursor.getColumnIndexOrThrow(HOMESCREEN));
                int mediaSound = cursor.getInt(cursor.getColumnIndexOrThrow(MEDIASOUNDFREQ));
                String recurringMode = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_RECURRING_MODE));
                long datetimeCreated = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_TIMESTAMP_CREATED));
                String photo = cursor.getString(cursor.getColumnIndexOrThrow(PHOTO));
                String weekOfDay = cursor.getString(cursor.getColumnIndexOrThrow(WEEKOFDAY));
                String callType = cursor.getString(cursor.getColumnIndexOrThrow(CALL_TYPE));
                String videoPath = cursor.getString(cursor.getColumnIndexOrThrow(VIDEO_PATH));

                CallModel callModel = new CallModel(id, name, number, time,title, path, ringpath, caltime,
                        fakeid, ringTime, talkTime, sound, vibrate, ring, flash, homeScreen,
                        mediaSound, recurringMode, datetimeCreated, photo, weekOfDay, callType, videoPath);
                list.add(callModel);
            } while (cursor.moveToNext());
        }
        return list;
    }

    /**
     * Removes the row with this call_id; an id that matches no row deletes nothing and raises no
     * error.
     */
    public void deleteCallById(int callId) {


        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_CALL, CALL_ID + "\t= ?",
                new String[]{String.valueOf(callId)});

    }

    /**
     * Fetches the row whose call_id equals callId, or null.
     */
    public CallModel getCallRecord(int callId) {
        SQLiteDatabase db = this.getReadableDatabase();

        // The int id is widened to long only to build the text argument; the digits bound are the
        // same.
        Cursor cursor = db.query(false, TABLE_CALL,
                new String[]{"*"}, CALL_ID + "=?",
                new String[]{Long.toString(callId)},
                null, null, null, "1");

        if (cursor == null) {
            return null;
        }

        ArrayList<CallModel> models = getObjects(cursor);
        cursor.close();

        if (models.size() > 0) {
            return models.get(0);
        } else {
            return null;
        }
    }
}
