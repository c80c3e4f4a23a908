package com.galretia.mobapps.adjustablereadinglamp;

import com.google.android.gms.ads.a_2;

class AdCloseListener extends a_2 {
    private final SettingsActivity activity;

    AdCloseListener(SettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * Loads the next interstitial, then opens the light screen with a null argument.
     */
    @Override
    public void a() {
        this.activity.loadInterstitialAd();
        this.activity.openLightScreen(null);
    }
}
