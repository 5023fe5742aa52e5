// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): no network, no ads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner that never fills, so it stays empty. */
public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * The SDK requests a banner here; this stub does nothing.
     */
    public void loadAd() {
    }
}
