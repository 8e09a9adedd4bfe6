/*
 * Holds preference keys, purchase product identifiers and mutable static slots for an image, paths
 * and a video path, with a helper that turns a drawable name into its resource id.
 */
package com.video.prankvideocallandchat;

import android.content.Context;

public class Constants {
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static final String DEFAULT_SCREEN = "Default";
    public static final String FALLBACK_USER_ID = "userid";
    public static final String MONTHLY_GO_PRO = "com.example.apps.fakevideocallwithcelebrity.monthly.pro";
    public static final String PREF_MONTHLY_GO_PRO = "monthly_go_pro";
    public static final String PREF_YEARLY_GO_PRO = "Yearly_go_pro";
    public static String RATING_STATUS = "rating_status";
    /**
     * These three constants share one key string, so they all read and write the same preference
     * entry.
     */
    public static final String SELECTED_THEME_NAME = "SELECTED_THEME_POSITION";
    public static final String SELECTED_THEME_POSITION = "SELECTED_THEME_POSITION";
    public static final String THEME_POSITION = "SELECTED_THEME_POSITION";
    public static final String VIDEO_CALL = "video_call";
    public static String VIDEO_RECORD_STATUS = "video_record_status";
    public static final String WHATSAPP_SCREEN = "Whatsapp";
    public static final String YEARLY_GO_PRO = "com.example.apps.fakevideocallwithcelebrity.yearly.pro";
    /**
     * Mutable statics shared by the whole process; their values are kept only as long as the
     * process lives.
     */
    public static byte[] imgpath;
    public static String path;
    public static String videopath;
    /**
     * Eight display labels, from "10 sec" up to "25 minutes".
     */
    public static String[] timeArray = {"10 sec", "30 sec", "1 minutes", "5 minutes", "10 minutes", "15 minutes", "20 minutes", "25 minutes"};

    public static int getImageFromDrawable(Context context, String name) {
        // Resources.getIdentifier looks the name up among this package's drawables and returns 0
        // when no drawable has that name, e.g. "avatar" yields R.drawable.avatar's id if it
        // exists.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
