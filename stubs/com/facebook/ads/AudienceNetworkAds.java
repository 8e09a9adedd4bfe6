// Stand-in for Facebook's Audience Network SDK (not served here): there is no ad server to start.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
