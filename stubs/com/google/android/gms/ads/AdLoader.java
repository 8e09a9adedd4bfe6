// Stand-in for the Google Mobile Ads SDK (not served here): there is no ad server, so every load fails as "no fill".
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {

    private AdLoader() {
    }

    /** Nothing loads here and no AdListener was given, so no one is told. */
    public void loadAd(AdRequest request) {
    }

    /** Nothing will load, so nothing given here needs keeping. */
    public static class Builder {

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
