/*
 * Keeps one app-open ad for the whole process and tries to show it each time the app comes to the
 * foreground, on whichever activity last started or resumed. When no ad can be shown, a polling
 * timer waits for the splash screen's loading flag and then requests one. A dismissed ad is
 * cleared and replaced at once. A cached ad counts as available only while it is under four hours
 * old.
 */
package com.video.prankvideocallandchat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback;
import com.video.prankvideocallandchat.activity.Vid_SplashActivity;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
  private static final String LOG_TAG = "Uvs=======AppOpen";
  /**
   * Static, so every instance shares it; it becomes true only once an ad is actually on screen and
   * false again when that ad is dismissed.
   */
  public static boolean isShowingAd = false;
  public AppOpenAd appOpenAd = null;
  public AppOpenAdLoadCallback loadCallback;
  private Activity currentActivity;
  private final MyApplication myApplication;
  /**
   * Wall-clock milliseconds of the last successful load; 0 until one succeeds.
   */
  private long loadTime = 0;
  // Polls until the splash screen has loaded its data, then fetches the first ad.
  public CountDownTimer countDownTimerFistTime = new CountDownTimer(300000, 10) {
    // Runs every 10 ms for up to 300000 ms (five minutes); the first tick that sees the flag set
    // fetches and cancels, so one run makes at most one request.
    public void onTick(long millisUntilFinished) {
      if (Vid_SplashActivity.LoadingAllData) {
        fetchAd();
        countDownTimerFistTime.cancel();
      }

    }

    // If the flag never turns true within five minutes, the timer ends without fetching.
    public void onFinish() {
    }
  };

  public AppOpenManager(MyApplication myApplication) {
    Log.e("Debug____Final","AppOpenManager: ");
    this.myApplication = myApplication;
    this.myApplication.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }

  public void fetchAd() {
    // While an unexpired ad is held, no new request is made, so at most one ad is cached.
    if (isAdAvailable()) {
      return;
    }
    loadCallback = new AppOpenAdLoadCallback() {
      @Override
      public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
      }

      @Override
      public void onAdLoaded(AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);
        AppOpenManager.this.appOpenAd = appOpenAd;
        loadTime = (new Date()).getTime();
      }
    };
    AdRequest request = getAdRequest();
    AppOpenAd.load(
        myApplication, Vid_SplashActivity.openadsid, request,
        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
  }

  private AdRequest getAdRequest() {
    return new AdRequest.Builder().build();
  }

  /** An app-open ad expires four hours after it loaded. */
  public boolean isAdAvailable() {
    // Worked example: the limit is 14,400,000 ms, so an ad loaded at time T is available up to T +
    // 14,399,999 and not at T + 14,400,000. The L suffix keeps the product in long arithmetic.
    return appOpenAd != null && (new Date()).getTime() - loadTime < 4 * 3600000L;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Any activity being destroyed clears the reference, even when it is not the one stored.
    currentActivity = null;
  }

  public void showAdIfAvailable() {
    if (!isShowingAd && isAdAvailable()) {
      Log.e(LOG_TAG, "Will show ad.");
      // When this flag is true nothing is shown, the ad stays cached and the timer is not started.
      if (!AdAllClass.AdsOpenIntrestial) {
        FullScreenContentCallback fullScreenContentCallback =
            new FullScreenContentCallback() {
              @Override
              public void onAdDismissedFullScreenContent() {
                appOpenAd = null;
                isShowingAd = false;
                // Preloads the next ad straight away; isAdAvailable is false here because
                // appOpenAd was just cleared.
                fetchAd();
              }

              @Override
              public void onAdFailedToShowFullScreenContent(AdError adError) {
                // The ad can't be shown again, so it is dropped and the next start loads another.
                appOpenAd = null;
              }

              @Override
              public void onAdShowedFullScreenContent() {
                isShowingAd = true;
              }
            };

        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        appOpenAd.show(currentActivity);
      }
    } else {
      Log.e(LOG_TAG, "Can not show ad.");
      // Also reached while an ad is showing; appOpenAd is still set then, so the fetchAd the timer
      // triggers returns without a request.
      countDownTimerFistTime.start();
    }
  }

  /**
   * ProcessLifecycleOwner sends ON_START when the app as a whole moves to the foreground, not for
   * each activity.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    showAdIfAvailable();
    Log.e("App_onstart","onStart");
  }

}
