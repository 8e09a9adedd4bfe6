/*
 * Home screen: asks for the camera permission when it is missing, shows a native ad, reveals three
 * images one after another with a pop animation, and opens Vid_ListActivity once an interstitial
 * is dismissed. The reveal is a small state machine. count selects the step in showNextImage, and
 * the activity itself is the Runnable the main-thread handler posts, so run() just calls
 * showNextImage.
 */
package com.video.prankvideocallandchat.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.video.prankvideocallandchat.AdAllClass;
import com.video.prankvideocallandchat.R;

public class Vid_MainActivity extends AppCompatActivity implements Runnable {
    AdAllClass adAllClass;
    private CardView tvmatch;
    private ImageView image_1, image_2, image_3;
    /**
     * Created along with the activity on the main thread, so everything posted to it runs on the
     * main thread, even when posted from another thread.
     */
    private final Handler handler = new Handler();
    /**
     * Step counter for showNextImage: 0 shows image_1, 1 shows image_2, 2 shows image_3, and it
     * never goes past 2.
     */
    private int count = 0;

    private static final int MY_CAMERA_REQUEST_CODE = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adAllClass = new AdAllClass(Vid_MainActivity.this);

        // The answer arrives in onRequestPermissionsResult under request code 100; when the
        // permission is already granted, no request is made.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            requestPermissions(new String[]{Manifest.permission.CAMERA},
                    MY_CAMERA_REQUEST_CODE);

        AdAllClass.showAdmobNative2(this,findViewById(R.id.nativeads));
        image_1 = findViewById(R.id.iv_1);
        image_2 = findViewById(R.id.iv_2);
        image_3 = findViewById(R.id.iv_3);

        setImageLoader();
    }

    private void setImageLoader() {

        // The thread only schedules this Runnable on the main-thread handler, which runs run() and
        // so the next image step.
        new Thread(() -> handler.postDelayed(this, 0)).start();
    }

    @Override
    public void run() {
        showNextImage();
    }

    public void showNextImage() {
        Animation pop = AnimationUtils.loadAnimation(this, R.anim.pop);
        if (count == 0) {
            count++;
            image_1.setVisibility(View.VISIBLE);
            image_1.startAnimation(pop);
            // runOnUiThread runs the action at once when called on the main thread, so step 1
            // executes inside this same call: image_2 appears together with image_1, and image_1's
            // pop is cleared right away.
            runOnUiThread(this::showNextImage);

        } else if (count == 1) {
            count++;
            image_1.clearAnimation();
            image_2.setVisibility(View.VISIBLE);
            image_2.startAnimation(pop);
            // Step 2 runs 2000 ms after image_2 appears, and image_3's pop is cleared 1500 ms
            // after that.
            runOnUiThread(() -> handler.postDelayed(this, 2000));

        } else if (count == 2) {
            image_2.clearAnimation();
            image_3.setVisibility(View.VISIBLE);
            image_3.startAnimation(pop);
            // count is not advanced here, so another call would repeat this step; nothing in this
            // class posts one.
            new Handler().postDelayed(() -> image_3.clearAnimation(), 1500);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                                 @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_CAMERA_REQUEST_CODE) {

            // An empty grantResults, as when the request is interrupted, is treated as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "camera permission granted", Toast.LENGTH_LONG).show();

            } else {
                Toast.makeText(this, "camera permission denied", Toast.LENGTH_LONG).show();

            }
        }
    }

    /**
     * Click handler for the call card; it opens the list by way of the interstitial.
     */
    public void cvCall(View view) {
        openProfileList();
    }

    /**
     * The list opens only once the interstitial reports dismissal.
     */
    public void openProfileList(){
        AdAllClass.showInterstitial3(Vid_MainActivity.this, new AdAllClass.MyAdListener() {
            @Override
            public void onAdDismissed() {
                startActivity(new Intent(getApplicationContext(), Vid_ListActivity.class));
            }
        });
    }


    public void ivBack(View view) {
        onBackPressed();
    }

}
