/*
 * Inflates activity_start and binds two image views to start the welcome and privacy screens. No
 * handler calls finish, so this screen stays beneath each one it opens.
 */
package com.video.prankvideocallandchat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.video.prankvideocallandchat.activity.Vid_WelcomeActivity;

/**
 * Start screen after the splash: Start opens the welcome menu, Privacy the policy page, and Back
 * the exit screen.
 */
public class Vid_Start_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        findViewById(R.id.img_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Vid_Start_Activity.this, Vid_WelcomeActivity.class));
            }
        });

        findViewById(R.id.img_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Vid_Start_Activity.this, Vid_IRLA_Privacy.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back never finishes this activity; the exit screen
        // is started on top of it each time.
        startActivity(new Intent(Vid_Start_Activity.this, Vid_IRLA_ExitChat.class));
    }
}
