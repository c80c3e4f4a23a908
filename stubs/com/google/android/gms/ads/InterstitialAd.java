// Stand-in for the ads library's interstitial, with no network: it is loaded at once, and
// showing it closes it at once, calling its listener's onAdClosed().
package com.google.android.gms.ads;

/**
 * The constructor takes no Context, unlike the library's, which takes one and needs an ad unit id
 * set before loadAd.
 */
public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        listener.onAdClosed();
    }
}
