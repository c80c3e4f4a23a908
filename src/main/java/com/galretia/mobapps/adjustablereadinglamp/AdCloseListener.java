/*
 * When an ad is closed, asks the settings activity to load the next interstitial ad, then opens
 * the light screen with a null argument.
 */
package com.galretia.mobapps.adjustablereadinglamp;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    private final SettingsActivity activity;

    AdCloseListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitialAd();
        this.activity.openLightScreen(null);
    }
}
