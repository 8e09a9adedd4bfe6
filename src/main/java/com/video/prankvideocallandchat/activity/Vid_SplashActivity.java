/*
 * Splash screen that pulls ad unit ids from Firebase Remote Config, then shows an app-open ad
 * before moving on to Vid_Start_Activity. onCreate sets the layout and starts firebaseLoad. When
 * the fetch finishes, whether or not it succeeded, the listener copies the config strings into
 * public static fields that other classes can read, sets LoadingAllData and calls showAppOpen.
 * showAppOpen loads the ad with the openadsid just read, so it must run after those fields are
 * set. Leaving the splash happens only through openStartScreen, reached from the ad callbacks.
 */
package com.video.prankvideocallandchat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.video.prankvideocallandchat.R;
import com.video.prankvideocallandchat.Vid_Start_Activity;

public class Vid_SplashActivity extends AppCompatActivity {
    private static final int SPLASH_TIME_OUT = 3000;
    /**
     * These static ids stay null until the Remote Config fetch completes in firebaseLoad, so code
     * that reads them earlier sees null.
     */
    public static String fbnativeid;
    public static String fbanner;
    public static String fbintertitial1;
    public static String fbintertitial2;
    public static String fbintertitial3;
    public static String fbintertitial4;
    public static String googlenativeid;
    public static String googlebanner;
    public static String googleintertitial1;
    public static String googleintertitial2;
    public static String googleintertitial3;
    public static String googleintertitial4;
    public static String openadsid;
    /**
     * Set to true once the config values have been copied into the static ids, whether or not the
     * fetch itself succeeded.
     */
    public static boolean LoadingAllData;
    /**
     * Set to true when the app-open ad is actually displayed; this class never resets it.
     */
    public static boolean AdsOpenIntrestial;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        loadOneSignal();
        setContentView(R.layout.activity_splash);
        // The next screen opens only along the config listener's path, so the splash layout stays
        // up until the fetch and the ad handling finish.
        firebaseLoad();
    }

    private void loadOneSignal() {
    }


    private void firebaseLoad() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A minimum fetch interval of 0 makes every launch request fresh values instead of reusing
        // a cached fetch.
        mFirebaseRemoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build());
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                            Log.d("Ads..", "V_Config params updated: " + updated);
                        } else {
                            // A failed fetch only shows a toast; the code below still reads the
                            // ids from whatever values Remote Config already holds.
                            Toast.makeText(Vid_SplashActivity.this, "Fetch failed",
                                    Toast.LENGTH_SHORT).show();
                        }
                        // Each id is read by key. The keys mostly match the field names, but
                        // googlenativeid reads "googlenative" and openadsid reads "appopen".
                        fbintertitial1 = FirebaseRemoteConfig.getInstance().getString("fbintertitial1");
                        fbintertitial2 = FirebaseRemoteConfig.getInstance().getString("fbintertitial2");
                        fbintertitial3 = FirebaseRemoteConfig.getInstance().getString("fbintertitial3");
                        fbintertitial4 = FirebaseRemoteConfig.getInstance().getString("fbintertitial4");
                        fbnativeid = FirebaseRemoteConfig.getInstance().getString("fbnativeid");
                        fbanner = FirebaseRemoteConfig.getInstance().getString("fbanner");

                        googleintertitial1 = FirebaseRemoteConfig.getInstance().getString("googleintertitial1");
                        googleintertitial2 = FirebaseRemoteConfig.getInstance().getString("googleintertitial2");
                        googleintertitial3 = FirebaseRemoteConfig.getInstance().getString("googleintertitial3");
                        googleintertitial4 = FirebaseRemoteConfig.getInstance().getString("googleintertitial4");
                        googlenativeid = FirebaseRemoteConfig.getInstance().getString("googlenative");
                        googlebanner = FirebaseRemoteConfig.getInstance().getString("googlebanner");


                        openadsid = FirebaseRemoteConfig.getInstance().getString("appopen");
                        Log.e("man", "Ads Id:" + "\n==fbnativeid-->" + fbnativeid + "\n==fbintertitial4-->" + fbintertitial4
                                + "\n==fbintertitial3-->" + fbintertitial3 + "\n==fbintertitial2-->" + fbintertitial2
                                + "\n==fbintertitial1-->" + fbintertitial1 + "\n==fbbanner-->" + fbanner
                                + "\n==openadsid-->" + openadsid
                                + "\n==googleintertitial1-->" + googleintertitial1 + "\n==googleintertitial2-->" + googleintertitial2
                                + "\n==googleintertitial3-->" + googleintertitial3 + "\n==googleintertitial4-->" + googleintertitial4
                                + "\n==googlenative-->" + googlenativeid + "\n==googlebanner-->" + googlebanner
                                + "\n==appopen-->" + openadsid);
                        // Marks the ids as populated before the ad load starts.
                        LoadingAllData = true;

                        // Must come after the assignments above because the app-open ad is loaded
                        // with openadsid.
                        showAppOpen();
                    }
                });
    }

    /**
     * Dismissed, failed to show and failed to load all end in openStartScreen, so the splash
     * always leaves. A shown ad holds navigation until it is dismissed.
     */
    public void showAppOpen() {
        // Built first so the load callback can attach it to the ad before showing it.
        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                openStartScreen();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                openStartScreen();
                // Called when fullscreen content failed to show.
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Only records that the ad appeared; navigation waits for
                // onAdDismissedFullScreenContent.
                AdsOpenIntrestial = true;
                // Called when fullscreen content is shown.
            }
        };

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd appOpenAd) {
                        super.onAdLoaded(appOpenAd);
                        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                        // The ad is shown as soon as it loads, with this activity as its host.
                        appOpenAd.show(Vid_SplashActivity.this);


                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        openStartScreen();

                    }

                };
        AdRequest request = new AdRequest.Builder().build();
        // Requests a portrait app-open ad for openadsid; the result arrives through loadCallback.
        AppOpenAd.load(
                this, openadsid, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

    }

    private void openStartScreen() {
        // finish() after starting the next screen removes the splash from the back stack, so
        // pressing back on Vid_Start_Activity does not return here.
        startActivity(new Intent(Vid_SplashActivity.this, Vid_Start_Activity.class));
        finish();
    }
}
