// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): no network, no ads.
package com.facebook.ads;

import android.content.Context;

/** A full-screen ad: every load reports "no fill" to the listener its load config carries. */
public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    /** A load without a config has no listener to tell. */
    public void loadAd() {
    }

    /**
     * Unlike the SDK, this fails every load at once, before returning.
     */
    public void loadAd(LoadConfig config) {
        if (config.listener != null) {
            config.listener.onError(this, new AdError("No fill"));
        }
    }

    /** Nothing is ever loaded, so nothing is shown. */
    public void show() {
    }

    /** A load's settings, built in place: only the listener. */
    public static class LoadConfig {
        private InterstitialAdListener listener;

        public LoadConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
