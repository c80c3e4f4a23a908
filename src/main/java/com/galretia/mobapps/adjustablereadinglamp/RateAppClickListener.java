/*
 * Handles the answer to a rate-app prompt. On the positive button it opens this app's store page
 * through the market scheme. If no app handles that scheme, it opens the web address of the same
 * page instead.
 */
package com.galretia.mobapps.adjustablereadinglamp;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

class RateAppClickListener implements a.a.a.h {
    private final MainActivity activity;

    RateAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * which is compared with DialogInterface.BUTTON_POSITIVE, which is -1. Any other value is only
     * logged.
     */
    @Override
    public void a(int which) {
        Log.d("MainActivity", Integer.toString(which));
        if (which == DialogInterface.BUTTON_POSITIVE) {
            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // NO_HISTORY keeps the store activity off the back stack once the user leaves it.
            // NEW_DOCUMENT together with MULTIPLE_TASK opens it as a separate task.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                activity.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            }
        }
    }
}
