/*
 * Home menu whose three buttons each show an interstitial through AdAllClass and open a different
 * screen once that ad is dismissed: the start button opens Vid_MainActivity, chat opens
 * Vid_IRLA_UserImageList and mobile opens Vid_IRLA_CountryList. A native ad fills the nativeads
 * view when the screen is created.
 */
package com.video.prankvideocallandchat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.video.prankvideocallandchat.AdAllClass;
import com.video.prankvideocallandchat.R;
import com.video.prankvideocallandchat.Vid_IRLA_CountryList;
import com.video.prankvideocallandchat.Vid_IRLA_UserImageList;

public class Vid_WelcomeActivity extends AppCompatActivity {

    private ImageView floatingActionButton;
    private ImageView floatingActionButton1;
    AdAllClass adAllClass;

    @Override
    public void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);
        setContentView(R.layout.activity_welcome);
        adAllClass = new AdAllClass(this);

        AdAllClass.showAdmobNative2(Vid_WelcomeActivity.this,findViewById(R.id.nativeads));
        init();
    }

    private void init() {
        ImageView fabStart = findViewById(R.id.fabStart);
        ImageView chat = findViewById(R.id.chat);
        ImageView mobile = findViewById(R.id.mobile);

        floatingActionButton = fabStart;
        floatingActionButton1 = chat;

        // Each button calls a different interstitial method: showInterstitial2 here,
        // showInterstitial3 for chat and showInterstitial1 for mobile.
        fabStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                AdAllClass.showInterstitial2(Vid_WelcomeActivity.this, new AdAllClass.MyAdListener() {

                    @Override
                    public void onAdDismissed() {
                        // Navigation happens only here, so the screen changes only if AdAllClass
                        // calls onAdDismissed; this activity is not finished, so back returns to
                        // it.
                        startActivity(new Intent(getApplicationContext(), Vid_MainActivity.class));
                    }
                });
            }
        });


        chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdAllClass.showInterstitial3(Vid_WelcomeActivity.this, new AdAllClass.MyAdListener() {

                    @Override
                    public void onAdDismissed() {
                        startActivity(new Intent(getApplicationContext(), Vid_IRLA_UserImageList.class));
                    }
                });


                }
        });


        mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdAllClass.showInterstitial1(Vid_WelcomeActivity.this, new AdAllClass.MyAdListener() {

                    @Override
                    public void onAdDismissed() {
                        startActivity(new Intent(getApplicationContext(), Vid_IRLA_CountryList.class));
                    }
                });



            }
        });
    }
}
