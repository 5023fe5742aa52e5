// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): no network, no ads.
package com.facebook.ads;

/** An ad, as the listeners receive it. */
public interface Ad {
}
