// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): no network, no ads.
package com.facebook.ads;

/** Banner sizes. */
public enum AdSize {
    BANNER_HEIGHT_50
}
