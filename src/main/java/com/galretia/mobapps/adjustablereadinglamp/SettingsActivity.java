/*
 * Shows the preference screen for the lamp colour and a button that opens the light screen,
 * passing through an interstitial ad when one is loaded. onCreate runs the change listener once by
 * hand, so the summary is correct before any change is made. A new interstitial is built and
 * loaded at creation, with an AdCloseListener that is handed this activity.
 */
package com.galretia.mobapps.adjustablereadinglamp;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SettingsActivity extends PreferenceActivity {
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        addPreferencesFromResource(R.xml.preferences);

        Preference lampColor = findPreference("lamp_color");
        lampColor.setOnPreferenceChangeListener(new ListPreferenceChangeListener());
        // Setting a listener does not fire it, so it is called with the stored value, or "" if
        // none is stored, to fill the summary at start.
        lampColor.getOnPreferenceChangeListener().onPreferenceChange(lampColor,
                lampColor.getSharedPreferences().getString(lampColor.getKey(), ""));
        loadInterstitialAd();
    }

    void loadInterstitialAd() {
        // A new InterstitialAd is built on every load, and the listener keeps this activity for
        // the call back after the ad closes.
        interstitialAd = new InterstitialAd();
        interstitialAd.setAdListener(new AdCloseListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the loaded interstitial, whose closing comes back here with null; else opens the light
     * screen.
     */
    public void openLightScreen(View view) {
        // A null view skips the ad, so the call made after the ad closes goes straight to the
        // light screen instead of trying to show the ad again.
        if (view != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity below in the stack,
            // finishing this screen, instead of stacking a new lamp screen.
            startActivity(new Intent(this, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
    }
}
