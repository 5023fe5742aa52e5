// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): no network, no ads.
package com.facebook.ads;

import android.content.Context;

/** The SDK's start; there is nothing to start here. */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
