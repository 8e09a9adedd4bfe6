/*
 * Shows a fake incoming video call for the profile held in Config.girls: its photo, name, number
 * and a "... is video calling you..." line, plus a banner ad. Both buttons stop
 * Vid_CallRingingService first. Decline then just closes the screen, while accept opens
 * Vid_CallingActivity and closes this one.
 */
package com.video.prankvideocallandchat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.video.prankvideocallandchat.AdAllClass;
import com.video.prankvideocallandchat.R;
import com.video.prankvideocallandchat.ads.Config;
import com.video.prankvideocallandchat.model.Girls;
import com.video.prankvideocallandchat.service.Vid_CallRingingService;

public class Vid_IncomingCallActivity extends AppCompatActivity {

    private ImageView imggirlconnected,btnCallAccept, btnCallDecline;

    private TextView tv_name, tv_number, tvdes2;

    private Girls girls;
    AdAllClass adAllClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vid_activity_incoming_call);

        // Read once here; it must already be non-null because its fields fill the views below.
        girls = Config.girls;

        adAllClass = new AdAllClass(Vid_IncomingCallActivity.this);

        AdAllClass.showBanner(Vid_IncomingCallActivity.this,findViewById(R.id.nativeads));

        imggirlconnected = findViewById(R.id.imggirlconnected);

        btnCallAccept = findViewById(R.id.btnCallAccept);
        btnCallDecline = findViewById(R.id.btnCallDecline);
        tv_name = findViewById(R.id.tv_name);
        tv_number = findViewById(R.id.tv_number);
        tvdes2 = findViewById(R.id.tvdes2);

        imggirlconnected.setImageResource(girls.profile);
        tv_name.setText(girls.name);
        tv_number.setText(girls.number);
        // For a profile named "Priya" this shows "Priya is video calling you...".
        tvdes2.setText(girls.name+" is video calling you...");

        btnCallDecline.setOnClickListener(view -> {
            Intent intent1 = new Intent(getApplicationContext(), Vid_CallRingingService.class);
            // Stopping the service before finishing keeps it from running on after this screen
            // closes; stopService has no effect if it is not running.
            stopService(intent1);
            finish();
        });

        btnCallAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(Vid_IncomingCallActivity.this, Vid_CallRingingService.class);
                stopService(intent1);


                startIncomingCallActivity(Vid_IncomingCallActivity.this,   new Intent(Vid_IncomingCallActivity.this, Vid_CallingActivity.class));
                // Finishing after starting the call screen removes this screen from the back
                // stack, so pressing back during the call does not return to it.
                finish();
            }

            // Only starts the given intent from the given activity.
            public void startIncomingCallActivity(Vid_IncomingCallActivity incomingCallActivity, Intent intent) {
                incomingCallActivity.startActivity(intent);
            }

        });
    }
}
