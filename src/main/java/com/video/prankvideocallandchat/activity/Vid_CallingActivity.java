/*
 * Simulates a live video call: a bundled raw video picked by Config.girls.vidName plays in a
 * VideoView while a CallPreview shows the device camera. onCreate runs initCamera before
 * initButtons. initCamera opens the default camera, mounts the preview, starts it and then calls
 * changeCameraFacing once, so on a device with two or more cameras the screen settles on the front
 * camera. Every switch goes through releaseCamera and then chooseCamera, which share mCamera and
 * the cameraFront flag that the two find methods set. onDestroy releases whatever camera is open
 * at that point.
 */
package com.video.prankvideocallandchat.activity;

import android.content.Context;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.video.prankvideocallandchat.R;
import com.video.prankvideocallandchat.ads.Config;
import com.video.prankvideocallandchat.views.CallPreview;

public class Vid_CallingActivity extends AppCompatActivity {


    /**
     * Picks the mic icon; each tap flips it between on and off.
     */
    public Boolean isMicOn = true;
    private ImageView btnCut;
    public ImageView btnMic;

    public VideoView simpleVideoView;

    /**
     * Built once in initCamera; later camera switches hand it the new Camera through refreshCamera
     * instead of creating a new view.
     */
    private CallPreview mPreview;
    /**
     * The currently open camera, or null after releaseCamera, after a failed open, or when no
     * camera of the requested facing exists.
     */
    private Camera mCamera;
    private Context myContext;
    /**
     * Preview container used from API 26 up; cameraPreview is used below that.
     */
    private LinearLayout cPreviewHiger;
    private LinearLayout cameraPreview;
    private ImageView switchCamera;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vid_activity_calling);

        initCamera();
        initButtons();

        // initializing the VideoView
        simpleVideoView = findViewById(R.id.simpleVideoView);


        // mediaController is the ready-made UI controller provided in the
        // android.widget package. it provides buttons such as 'playback', 'rewind' etc.

        simpleVideoView.setVideoURI(Uri.parse("android.resource://"+getPackageName()+"/"+getResources().getIdentifier(Config.girls.vidName , "raw",  getPackageName())));

        MediaController mController = new MediaController(this);
        simpleVideoView.setMediaController(mController);

        simpleVideoView.start();

    }

    /**
     * btnCut only finishes the activity, which leads to onDestroy releasing the camera; btnMic
     * only swaps its background icon and isMicOn and touches no audio.
     */
    private void initButtons() {
        btnCut = findViewById(R.id.btnCut);
        btnMic = findViewById(R.id.btnMic);

        btnCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnMic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMicOn){
                    btnMic.setBackgroundResource(R.drawable.ic_mic_off);
                    isMicOn = false ;
                }
                else {
                    btnMic.setBackgroundResource(R.drawable.ic_mic);
                    isMicOn = true;
                }
            }
        });

    }

    private void initCamera() {
        // Keeps the display from sleeping while this call screen's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        myContext = this;

        // Camera.open() opens the first back-facing camera and returns null when there is none,
        // which is why startPreview below is null-checked; exceptions here are only logged.
        try {
            mCamera = Camera.open();
            // Rotates the preview output 90 degrees clockwise.
            mCamera.setDisplayOrientation(90);
        } catch (Exception e) {
            e.printStackTrace();
        }

        cameraPreview = findViewById(R.id.cPreview);
        cPreviewHiger = findViewById(R.id.cPreviewHiger);

        // mCamera can still be null here when the open above failed.
        mPreview = new CallPreview(myContext, mCamera);

        // The preview goes into exactly one of the two containers, chosen by API level: API 26 and
        // up use cPreviewHiger.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            cPreviewHiger.addView(mPreview);
        }
        else {
            cameraPreview.addView(mPreview);
        }


        switchCamera = findViewById(R.id.btnSwitch);
        switchCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCameraFacing();
            }
        });


        // The camera may be unavailable (no permission or no back camera)
        if (mCamera != null) {
            mCamera.startPreview();
        }

        // Setup ends with one switch: cameraFront starts false, so chooseCamera looks for the
        // front camera and, when it finds one, replaces the default camera with it.
        changeCameraFacing();
    }

    public void changeCameraFacing() {
        // With one camera or none, nothing is released, so a single-camera device keeps the camera
        // opened in initCamera.
        if (Camera.getNumberOfCameras() > 1) {
            // The old camera is stopped and released first, so the device camera it held is free
            // before chooseCamera opens another.
            releaseCamera();
            try {
                // Camera.open(int) throws when the camera is in use or not permitted.
                chooseCamera();
            } catch (RuntimeException e) {
                // After a failed open, mCamera stays null from the release above and the preview
                // is not refreshed.
                e.printStackTrace();
            }
        }
    }

    // Opening camera
    private void chooseCamera() {
        // cameraFront describes the last camera the find methods picked, so this opens the
        // opposite facing: true opens back, false opens front; after initCamera's switch it is
        // true, so the next tap on btnSwitch opens the back camera.
        if (cameraFront) {
            int cameraId = findBackFacingCamera();
            if (cameraId >= 0) {
                // open the back facing camera and refresh the preview
                mCamera = Camera.open(cameraId);
                // The 90 degree rotation is applied again because it is a setting of each newly
                // opened Camera object.
                mCamera.setDisplayOrientation(90);
                mPreview.refreshCamera(mCamera);
            }
        } else {
            int cameraId = findFrontFacingCamera();
            if (cameraId >= 0) {
                // open the front facing camera and refresh the preview
                mCamera = Camera.open(cameraId);
                mCamera.setDisplayOrientation(90);
                mPreview.refreshCamera(mCamera);
            }
        }
    }

    // Finding back camera
    private int findBackFacingCamera() {
        // Stays -1 when no back-facing camera exists; chooseCamera then opens nothing.
        int cameraId = -1;
        // Search for the back facing camera
        // get the number of cameras
        int numberOfCameras = Camera.getNumberOfCameras();
        // for every camera check
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                // Updated only on a match, so a failed search leaves the flag as it was.
                cameraFront = false;
                break;
            }
        }
        return cameraId;
    }

    /**
     * The camera is held until the screen is destroyed, for example after hanging up.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseCamera();
    }

    /**
     * Stops the preview and clears its callback before release, then nulls the field so a later
     * call, such as onDestroy after a failed reopen, does nothing.
     */
    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Starts false even though initCamera opens the default camera without checking its facing;
     * only the two find methods set it.
     */
    private boolean cameraFront = false;

    // Finding front camera
    private int findFrontFacingCamera() {
        // Stays -1 when no front-facing camera exists.
        int cameraId = -1;
        // Search for the front facing camera
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                // Records front so the next switch goes to the back camera.
                cameraFront = true;
                break;
            }
        }
        return cameraId;
    }
}
