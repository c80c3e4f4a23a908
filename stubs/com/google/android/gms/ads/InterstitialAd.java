// Stand-in for the ads library's interstitial, with no network: it is loaded at once, and
// showing it closes it at once, calling its listener's a().
package com.google.android.gms.ads;

public class InterstitialAd {
    private a_2 listener;
    private boolean loaded;

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    public void a(f request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        listener.a();
    }
}
