/*
 * Runs once per app process before any activity. It starts the Audience Network and Google Mobile
 * Ads SDKs and logs the Mobile Ads status when its asynchronous setup finishes. It then creates
 * the AppOpenManager and keeps it in a static field for other code to reach.
 */
package com.video.prankvideocallandchat;

import android.app.Application;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication extends Application {

    private static Application instance;

    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;


        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.e("aaaa", "onInitializationComplete: "+initializationStatus );
            }
        });

        appOpenManager = new AppOpenManager(this);


    }
}
