/*
 * Sets where an HBRecorder screen recording is saved and makes the finished file visible to the
 * gallery. setFolderRecordedVideo must run first. On Android 10 and above it inserts a MediaStore
 * video entry under Movies/Screen Recording and keeps the resolver, values and uri in fields that
 * updateGalleryUri reuses. Below that it creates the public Movies folder and hands the recorder a
 * file path instead. refreshGalleryFile asks the media scanner to index the recorder's file path.
 */
package com.video.prankvideocallandchat;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.hbisoft.hbrecorder.HBRecorder;

import java.io.File;
import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class FileUtils {
    Context context;
    HBRecorder hbRecorder;
    ContentResolver resolver;
    ContentValues contentValues;
    Uri mUri;

    public FileUtils(Context context) {
        this.context = context;
    }

    public void setFolderRecordedVideo(HBRecorder hbRecorder){
        this.hbRecorder = hbRecorder;
        String fileName = generateFileName();
        //Set output file name
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)  {
            resolver =context.getContentResolver();
            contentValues = new ContentValues();
            contentValues.put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/" + "Screen Recording");
            contentValues.put(MediaStore.Video.Media.TITLE, fileName);
            contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            mUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
            //FILE NAME SHOULD BE THE SAME
            hbRecorder.setFileName(fileName);
            hbRecorder.setOutputUri(mUri);
        }else{
            createFolder();
            //SET OUTPUT PATH IF SDK < Q
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                hbRecorder.setOutputPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)+"/"+"Screen Recording");
            }
        }
    }

    private void createFolder(){
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Screen Recording");
        if (!folder.exists()) {
            if (folder.mkdirs()) {
                Log.i("Folder ", "created");
            }
        }
    }

    /**
     * Formats the current time to the second, so a time of 14:03:09 ends the name in 14-03-09. Two
     * recordings started within the same second get the same name.
     */
    public String generateFileName() {
        @SuppressLint("SimpleDateFormat") DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate).replace(" ", "");
    }

    /**
     * Uses the contentValues and mUri set by the Android 10 branch of setFolderRecordedVideo; on
     * older versions, or before that call, both are null. Setting IS_PENDING to 0 marks the entry
     * as finished.
     */
    public void updateGalleryUri(){
        contentValues.clear();
        contentValues.put(MediaStore.Video.Media.IS_PENDING, 0);
        context.getContentResolver().update(mUri, contentValues, null, null);
    }

    public void refreshGalleryFile(){
        MediaScannerConnection.scanFile(context,
                new String[]{hbRecorder.getFilePath()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });
    }


    public static String getFileDir(Context context) {


        // mkdir creates only the last folder and its result is ignored, so the returned path may
        // not exist yet.
        File dir = new File(Environment.getExternalStorageDirectory() + File.separator + "Movies/" + "Screen Recording");

        if(!dir.exists()){
            dir.mkdir();
        }
        return dir.getAbsolutePath();
    }


}
