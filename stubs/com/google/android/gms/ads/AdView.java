// Stand-in for the Google Mobile Ads SDK (not served here): there is no ad server, so every load fails as "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /** No ad loads, so the unit and the size are not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        AdListener listener = adListener;
        if (listener != null) {
            LoadAdError.noFill(new AdLoadCallback<Void>() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    listener.onAdFailedToLoad(loadAdError);
                }
            });
        }
    }
}
