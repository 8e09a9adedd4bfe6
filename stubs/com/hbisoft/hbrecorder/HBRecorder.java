// Stand-in for HBRecorder (not served here), a screen-recording device: it keeps what it is given and reports start and stop, recording nothing.
package com.hbisoft.hbrecorder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;

public class HBRecorder {
    private final Context context;
    private final HBRecorderListener listener;
    private boolean busy;
    private boolean customSettings;
    private boolean audioEnabled = true;
    private String videoEncoder;
    private int videoFrameRate;
    private int videoBitrate;
    private String outputFormat;
    private String audioSource;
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

    public void enableCustomSettings() {
        customSettings = true;
    }

    public void isAudioEnabled(boolean enabled) {
        audioEnabled = enabled;
    }

    public void setVideoEncoder(String encoder) {
        videoEncoder = encoder;
    }

    public void setVideoFrameRate(int frameRate) {
        videoFrameRate = frameRate;
    }

    public void setVideoBitrate(int bitrate) {
        videoBitrate = bitrate;
    }

    public void setOutputFormat(String format) {
        outputFormat = format;
    }

    public void setAudioSource(String source) {
        audioSource = source;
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
