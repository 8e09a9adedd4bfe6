// Stand-in for HBRecorder (not served here), a screen-recording device: it keeps the output file it is given and reports start and stop, recording nothing.
package com.hbisoft.hbrecorder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;

public class HBRecorder {
    private final Context context;
    private final HBRecorderListener listener;
    private boolean busy;
    private String fileName;
    private String outputPath;
    private Uri outputUri;

    public HBRecorder(Context context, HBRecorderListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public int getDefaultWidth() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public int getDefaultHeight() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /** Nothing is encoded, so this and the encoding settings below are taken and not kept. */
    public void enableCustomSettings() {
    }

    public void isAudioEnabled(boolean enabled) {
    }

    public void setVideoEncoder(String encoder) {
    }

    public void setVideoFrameRate(int frameRate) {
    }

    public void setVideoBitrate(int bitrate) {
    }

    public void setOutputFormat(String format) {
    }

    public void setAudioSource(String source) {
    }

    public void setFileName(String name) {
        fileName = name;
    }

    public void setOutputPath(String path) {
        outputPath = path;
    }

    public void setOutputUri(Uri uri) {
        outputUri = uri;
    }

    public boolean wasUriSet() {
        return outputUri != null;
    }

    /** The file a recording goes to: the output folder and the file name, or null with none set. */
    public String getFilePath() {
        if (outputPath == null) {
            return null;
        }
        return outputPath + "/" + (fileName != null ? fileName : "recording") + ".mp4";
    }

    public boolean isBusyRecording() {
        return busy;
    }

    /** Starts with the screen-capture consent's data and result code. */
    public void startScreenRecording(Intent data, int resultCode) {
        busy = true;
        listener.HBRecorderOnStart();
    }

    public void stopScreenRecording() {
        if (busy) {
            busy = false;
            listener.HBRecorderOnComplete();
        }
    }
}
