/*
 * Preference row that adds a banner ad to the view built by the base class and starts loading it.
 * The ad is added only when the context is an Activity and the base view is a LinearLayout. If
 * either cast fails, the ClassCastException is swallowed and the plain row is shown.
 */
package com.galretia.mobapps.adjustablereadinglamp.preferences;

import android.app.Activity;
import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galretia.mobapps.adjustablereadinglamp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdPreference extends Preference {

    public AdPreference(Context context) {
        super(context);
    }

    public AdPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        View basePreferenceView = super.onCreateView(parent);

        try {
            // A context that is not an Activity throws here, before any AdView is built.
            Activity activity = (Activity) getContext();
            AdView mAdView = new AdView(activity);
            mAdView.setAdSize(AdSize.BANNER);
            // The ad unit id is read from the banner_ad_unit_id string resource.
            mAdView.setAdUnitId(activity.getResources().getString(R.string.banner_ad_unit_id));
            ((LinearLayout) basePreferenceView).addView(mAdView);

            // Start loading the ad in the background.
            mAdView.loadAd(new AdRequest.Builder().build());
        } catch (ClassCastException e) {

        }

        // The base row is returned whether or not the ad was added.
        return basePreferenceView;
    }
}
