/*
 * Plays a looping video full screen while a front-camera preview runs on a surface drawn above it,
 * and can record the screen with HBRecorder. The video comes from the "videoPath" extra, either as
 * a storage path or as the name of a bundled raw resource. The recording toggle keeps its state in
 * screenRecordFlag and its icon, seeded from the VIDEO_RECORD_STATUS preference, which the end
 * button resets to false. Starting a recording runs through permission checks, then a
 * screen-capture consent request whose result starts the recorder in onActivityResult. When the
 * recording finishes, HBRecorderOnComplete makes the saved file visible to the gallery.
 */
package com.video.prankvideocallandchat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hbisoft.hbrecorder.HBRecorder;
import com.hbisoft.hbrecorder.HBRecorderCodecInfo;
import com.hbisoft.hbrecorder.HBRecorderListener;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Map;

public class CameraActivity extends BaseActivity implements HBRecorderListener {
    FileUtils fileUtils;
    ImageView ivEndVideo;
    ImageView ivRecordScreen;
    ImageView ivStopVideo;
    public MediaController mediaController;
    /**
     * Read from the "call_media_sound_freq" extra in prepareView; Bundle.getInt gives 0 when that
     * key is absent.
     */
    public int mediaSoundFrequency;
    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed, so it is null whenever no preview
     * surface exists or no front camera opened.
     */
    public Camera video_camera;
    private HBRecorder hbRecorder;

    boolean isAudioEnabled = true;
    /**
     * True once a preview has started, so the next surfaceChanged stops it before binding the
     * surface again.
     */
    public boolean isSurfaceChange;
    SurfaceHolder surfaceHolder;
    SurfaceView surfaceView;
    VideoView videoView;
    boolean wasHDSelected = true;
    /**
     * Index of the front camera that getCamera last opened.
     */
    public int cameraId = 0;

    /**
     * Set only when the permission checks pass, or by onRequestPermissionsResult after a grant;
     * the record button needs it true to start.
     */
    private boolean hasPermissions = false;
    public String strVideoPath = "";

    /**
     * Maps a display rotation to preview degrees, e.g. ROTATION_90 gives 90 and ROTATION_270 gives
     * 270. Any other value falls back to 0.
     */
    public static int calculatePreviewOrientation(int rotation) {
        if (rotation == Surface.ROTATION_0) {
            return 0;
        }
        if (rotation == Surface.ROTATION_90) {
            return 90;
        }
        if (rotation != Surface.ROTATION_180) {
            return rotation != Surface.ROTATION_270 ? 0 : 270;
        }
        return 180;
    }

    public static void openCamera(Activity activity, int cameraId, Camera camera) {
    }

    /**
     * SCREEN_RECORD_REQUEST_CODE is the screen-capture consent started in startRecordingScreen. The
     * output folder is set only after the user accepts.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && requestCode == SCREEN_RECORD_REQUEST_CODE && resultCode == RESULT_OK) {
            setOutputPath();
            // The consent intent and result code are handed to the recorder, which needs both to
            // capture the screen.
            hbRecorder.startScreenRecording(data, resultCode);
        }
    }

    public void HBRecorderOnStart() {
    }

    /**
     * 0 means not recording, with the black icon; 1 means recording, with the red icon.
     */
    int screenRecordFlag = 0;

    /**
     * FEATURE_NO_TITLE has to be requested before the content view is set, which is why it goes
     * here and not in initComponents.
     */
    protected int setLayout() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.vid_activity_camera;
    }

    protected void initComponents() {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists only from API 21, hence the version check.
            getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        }
        this.ivEndVideo = findViewById(R.id.end);
        this.ivRecordScreen = findViewById(R.id.iv_recording);
        this.ivStopVideo = findViewById(R.id.iv_stop_video);
        this.surfaceView = findViewById(R.id.surfaceView1);
        this.videoView = findViewById(R.id.video);
        // Dismiss the keyguard, show over the lock screen and turn the screen on
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        fileUtils = new FileUtils(this);
        // A missing preference reads as false, so a first launch shows the black icon with the
        // flag at 0.
        boolean recordStatus = Pref.getValue(this, Constants.VIDEO_RECORD_STATUS, false);
        if (recordStatus) {
            ivRecordScreen.setImageResource(R.drawable.recording_red);
            screenRecordFlag = 1;
        } else {
            ivRecordScreen.setImageResource(R.drawable.recording_black);
            screenRecordFlag = 0;
        }
    }

    protected void prepareView() {
        strVideoPath = getIntent().getStringExtra("videoPath");
        // Only the string extra decides playback; this value is stored and not read again in this
        // class.
        mediaSoundFrequency = getIntent().getExtras().getInt("call_media_sound_freq");

        this.surfaceHolder = this.surfaceView.getHolder();
        this.surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // getCamera returns null when no front camera opens. The preview then stays off:
                // surfaceChanged catches the failed start and surfaceDestroyed has nothing to
                // release.
                video_camera = getCamera();
                if (video_camera != null) {
                    video_camera.getParameters().getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                // Re-binding a surface while a preview runs needs the preview stopped first; this
                // branch does that on every change after the first.
                if (isSurfaceChange) {
                    video_camera.stopPreview();
                    isSurfaceChange = false;
                }
                try {
                    video_camera.setPreviewDisplay(CameraActivity.this.surfaceHolder);
                    video_camera.startPreview();
                    isSurfaceChange = true;
                    openCamera(CameraActivity.this, cameraId, video_camera);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // Releasing the camera here frees it for the next surfaceCreated, which opens it
                // again through getCamera.
                if (video_camera != null) {
                    video_camera.stopPreview();
                    video_camera.release();
                }
                video_camera = null;
                // Resetting the flag keeps the next surfaceChanged from calling stopPreview on a
                // camera that was released.
                isSurfaceChange = false;
            }
        });
        // Older camera preview surfaces need SURFACE_TYPE_PUSH_BUFFERS.
        this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Places the camera surface above the window contents, so the preview stays visible over
        // the playing VideoView.
        this.surfaceView.setZOrderOnTop(true);


        this.mediaController = null;
        try {
            this.videoView.setMediaController(null);

            if (strVideoPath.contains("storage")) {
                this.videoView.setVideoURI(Uri.parse(strVideoPath));
            } else {
                Log.e("TAG", "video path camera" + strVideoPath);
                this.videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/raw/" + strVideoPath));
            }
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }
        // The && chain stops at the first permission not yet granted, so only that one is
        // requested now. onRequestPermissionsResult continues the chain, and hasPermissions stays
        // false until then.
        if (checkSelfPermission(android.Manifest.permission.RECORD_AUDIO, PERMISSION_REQ_ID_RECORD_AUDIO) &&
                checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE) &&
                checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE, PERMISSION_REQ_ID_READ_EXTERNAL_STORAGE)) {
            this.hasPermissions = true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The recorder exists only on API 21 and up, and every later use of hbRecorder in this
            // class sits behind the same version check.
            this.hbRecorder = new HBRecorder(this, this);
        }

        HBRecorderCodecInfo info = new HBRecorderCodecInfo();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // This codec probe only writes to the log, listing video and audio encoders and video
        // formats when H.264 ("video/avc") is available. The recorder's settings are left as they
        // are.
        int displayWidth = this.hbRecorder.getDefaultWidth();
        int displayHeight = this.hbRecorder.getDefaultHeight();
        int fps = 30;
        if (info.isMimeTypeSupported("video/avc")) {
            info.getDefaultVideoEncoderName("video/avc");
            info.isSizeAndFramerateSupported(displayWidth, displayHeight, fps, "video/avc", 1);
            for (Map.Entry<String, String> entry : info.getSupportedVideoMimeTypes().entrySet()) {
                Log.e("HBRecorderCodecInfo", "Supported VIDEO encoders and mime types : " + entry.getKey() + " -> " + entry.getValue());
            }
            for (Map.Entry<String, String> entry : info.getSupportedAudioMimeTypes().entrySet()) {
                Log.e("HBRecorderCodecInfo", "Supported AUDIO encoders and mime types : " + entry.getKey() + " -> " + entry.getValue());
            }
            ArrayList<String> supportedVideoFormats = info.getSupportedVideoFormats();
            for (int i = 0; i < supportedVideoFormats.size(); i++) {
                Log.e("HBRecorderCodecInfo", "Available Video Formats : " + supportedVideoFormats.get(i));
            }
            return;
        }
        Log.e("HBRecorderCodecInfo", "MimeType not supported");
    }

    protected void setActionListener() {
        this.ivRecordScreen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The icon and flag flip before the API and permission checks, whatever those
                // checks then decide.
                if (screenRecordFlag == 0) {
                    ivRecordScreen.setImageResource(R.drawable.recording_red);
                    screenRecordFlag = 1;

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        showLongToast("This library requires API 21>");
                    } else {
                        if (checkSelfPermission(android.Manifest.permission.RECORD_AUDIO, PERMISSION_REQ_ID_RECORD_AUDIO) &&
                                checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE) &&
                                checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE, PERMISSION_REQ_ID_READ_EXTERNAL_STORAGE)) {
                            hasPermissions = true;
                        }
                        // The busy check keeps a second consent request from starting while a
                        // recording is already running.
                        if (hasPermissions && !hbRecorder.isBusyRecording()) {
                            startRecordingScreen();
                        }
                    }
                } else {
                    ivRecordScreen.setImageResource(R.drawable.recording_black);
                    screenRecordFlag = 0;

                    // Stops only a running recording; if recording never started, only the icon
                    // and flag change.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && hbRecorder.isBusyRecording()) {
                        hbRecorder.stopScreenRecording();
                    }
                }
            }
        });

        this.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mediaPlayer) {
                videoView.requestFocus();
                // ln 40 / ln 50 ≈ 3.689 / 3.912 ≈ 0.943, so both channels play at about 94% of
                // full volume.
                float volume = (float) (Math.log(40.0d) / Math.log(50.0d));
                mediaPlayer.setVolume(volume, volume);
                // Looping keeps the clip playing until the user ends the screen.
                mediaPlayer.setLooping(true);
                videoView.start();
            }
        });

        this.ivEndVideo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    hbRecorder.stopScreenRecording();
                }
                // Clearing the preference means the next launch starts with the black icon and the
                // flag at 0.
                Pref.setValue(CameraActivity.this, Constants.VIDEO_RECORD_STATUS, false);
                finish();
            }
        });

    }

    /**
     * Returns true only if the permission is already granted. Otherwise
     * it starts an asynchronous request and returns false, so the caller must wait for
     * onRequestPermissionsResult.
     */
    public boolean checkSelfPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        return false;
    }

    /**
     * The front-facing cameras are tried in turn. The first one that opens is returned
     * and its index is stored in cameraId. Returns null when none opens.
     */
    public final Camera getCamera() {
        Camera camera = null;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                try {
                    camera = Camera.open(i);
                    this.cameraId = i;
                    break;
                } catch (RuntimeException e) {
                    Log.e("CAMERA ACTIVITY", "Camera failed to open: " + e.getLocalizedMessage());
                }
            }
        }
        return camera;
    }


    /**
     * These codes tell the three permission prompts apart in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQ_ID_RECORD_AUDIO = 22;
    private static final int PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE = 23;
    private static final int PERMISSION_REQ_ID_READ_EXTERNAL_STORAGE = 44;

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Granting audio chains to the write-storage request. Granting either storage request
            // then sets hasPermissions. An interrupted request has no results and counts as refused.
            case PERMISSION_REQ_ID_RECORD_AUDIO:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE);
                    return;
                }
                this.hasPermissions = false;
                showLongToast("No permission for " + android.Manifest.permission.RECORD_AUDIO);
                return;
            case PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE:
            case PERMISSION_REQ_ID_READ_EXTERNAL_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    this.hasPermissions = true;
                    return;
                }
                this.hasPermissions = false;
                showLongToast("No permission for " + (requestCode == PERMISSION_REQ_ID_READ_EXTERNAL_STORAGE ? android.Manifest.permission.READ_EXTERNAL_STORAGE
                        : android.Manifest.permission.WRITE_EXTERNAL_STORAGE));
                return;
            // Results for any other request code are ignored.
            default:
                return;
        }
    }

    /**
     * Matched in onActivityResult to recognise the screen-capture consent result.
     */
    private static final int SCREEN_RECORD_REQUEST_CODE = 777;

    /**
     * The folder choice is left to FileUtils. It has to happen before startScreenRecording, which
     * is the order onActivityResult follows.
     */
    private void setOutputPath() {
        fileUtils.setFolderRecordedVideo(hbRecorder);
    }

    public void showLongToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }


    /**
     * wasUriSet tells which output the recorder used. Without a URI the file path is passed to the
     * media scanner here; with one, FileUtils updates the gallery entry on Android Q and later, or
     * refreshes it on older versions.
     */
    public void HBRecorderOnComplete() {
        showLongToast("Saved Successfully");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        if (!this.hbRecorder.wasUriSet()) {
            refreshGalleryFile();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fileUtils.updateGalleryUri();
        } else {
            fileUtils.refreshGalleryFile();
        }
    }

    public void HBRecorderOnError(int errorCode, String reason) {
        // Codes 38 and 48 each get their own message. Any other code shows the general message and
        // also logs the reason.
        if (errorCode == 38) {
            showLongToast(getString(R.string.settings_not_supported_message));
        } else if (errorCode == 48) {
            showLongToast(getString(R.string.max_file_size_reached_message));
        } else {
            showLongToast(getString(R.string.general_recording_error_message));
            Log.e("HBRecorderOnError", reason);
        }
    }

    public void startRecordingScreen() {
        // Custom settings are enabled before consent is asked, so they apply when onActivityResult
        // starts the recording.
        this.hbRecorder.enableCustomSettings();
        Intent intent = null;
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (mediaProjectionManager != null) {
            // createScreenCaptureIntent opens the system consent dialog, and its result comes back
            // to onActivityResult under SCREEN_RECORD_REQUEST_CODE.
            intent = mediaProjectionManager.createScreenCaptureIntent();
        }
        startActivityForResult(intent, SCREEN_RECORD_REQUEST_CODE);
    }

    private void refreshGalleryFile() {
        // Scanning the recorded file path adds it to the media store, so the gallery lists it; the
        // callback only logs the path and the resulting URI.
        MediaScannerConnection.scanFile(this, new String[]{this.hbRecorder.getFilePath()},
                null, new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });
    }

    /**
     * Decodes the drawable and re-encodes it as PNG. PNG is lossless, so the quality value of 100
     * has no effect on the bytes.
     */
    private byte[] drawable2ByteArray(int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }
}
