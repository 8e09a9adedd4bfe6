/*
 * Loads Google Mobile Ads formats on demand and puts them on screen. Each interstitial call
 * requests a fresh ad with one of four unit ids held in static fields of the splash activity and
 * shows it as soon as it loads. Every path then ends in the caller's listener, so callers put
 * their navigation there. The banner and native helpers build their view off screen and add it to
 * the given container only once an ad has loaded.
 */
package com.video.prankvideocallandchat;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.video.prankvideocallandchat.activity.Vid_SplashActivity;

/**
 * The ads between screens. Each interstitial slot uses the ad unit id the splash read from Remote
 * Config; the screen behind it opens from MyAdListener.onAdDismissed, which runs when the shown ad
 * is dismissed, or as soon as no ad could be loaded or shown.
 */
public class AdAllClass {

    /**
     * True while one of these interstitials is on screen; AppOpenManager holds its app-open ad back
     * then.
     */
    public static boolean AdsOpenIntrestial = false;

    /**
     * Set by the constructor; the static helpers below use the activity passed to each call
     * instead.
     */
    Activity activity;

    public AdAllClass(Activity activity) {
        this.activity = activity;
    }

    public interface MyAdListener {
        void onAdDismissed();
    }

    public static void showInterstitial1(Activity activity, MyAdListener listener) {
        loadAndShowInterstitial(activity, Vid_SplashActivity.googleintertitial1, listener);
    }

    public static void showInterstitial2(Activity activity, MyAdListener listener) {
        loadAndShowInterstitial(activity, Vid_SplashActivity.googleintertitial2, listener);
    }

    public static void showInterstitial3(Activity activity, MyAdListener listener) {
        loadAndShowInterstitial(activity, Vid_SplashActivity.googleintertitial3, listener);
    }

    /**
     * Uses the fourth unit id and, unlike the numbered variants, takes an AppCompatActivity.
     */
    public static void showInterstitial(AppCompatActivity activity, MyAdListener listener) {
        loadAndShowInterstitial(activity, Vid_SplashActivity.googleintertitial4, listener);
    }

    private static void loadAndShowInterstitial(Activity activity, String adUnitId, MyAdListener listener) {
        // No ad is cached, so every call makes a new request and the next screen waits for that
        // load to finish or fail.
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The callback is attached before show so that the showed, dismissed and failed
                // events reach it.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        AdsOpenIntrestial = true;
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        AdsOpenIntrestial = false;
                        listener.onAdDismissed();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        AdsOpenIntrestial = false;
                        listener.onAdDismissed();
                    }
                });
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The flag is left alone here, since no ad reached the screen.
                listener.onAdDismissed();
            }
        });
    }

    /**
     * A banner in the container once one loads; with no ad the container stays empty.
     */
    public static void showBanner(Activity activity, LinearLayout container) {
        // The unit id and size are both set before loadAd, which needs them.
        AdView adView = new AdView(activity);
        adView.setAdUnitId(Vid_SplashActivity.googlebanner);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // removeAllViews drops whatever the container held before, so it ends up holding
                // only this banner.
                container.removeAllViews();
                container.addView(adView);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * A native ad in the admob_native layout, put in the container once one loads; with no ad the
     * container stays empty.
     */
    public static void showAdmobNative2(Activity activity, ViewGroup container) {
        AdLoader adLoader = new AdLoader.Builder(activity, Vid_SplashActivity.googlenativeid)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Inflated with attachToRoot false, so nothing reaches the container until
                        // the fields are filled. The layout's root must be a NativeAdView holding
                        // ad_headline and ad_call_to_action.
                        NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                                .inflate(R.layout.admob_native, container, false);
                        TextView headline = adView.findViewById(R.id.ad_headline);
                        headline.setText(nativeAd.getHeadline());
                        adView.setHeadlineView(headline);
                        Button callToAction = adView.findViewById(R.id.ad_call_to_action);
                        callToAction.setText(nativeAd.getCallToAction());
                        adView.setCallToActionView(callToAction);
                        // setNativeAd comes after the asset view setters, so the ad is bound to
                        // views already registered on the NativeAdView.
                        adView.setNativeAd(nativeAd);
                        container.removeAllViews();
                        container.addView(adView);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
