/*
 * Dialog button handler that sends the user to the system screen where this app can be allowed to
 * modify system settings.
 */
package com.galretia.mobapps.adjustablereadinglamp;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

class WriteSettingsClickListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    WriteSettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // The package: uri opens that screen for this app rather than the list of all apps.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            Log.e("Activity", "error starting permission intent", e);
        }
    }
}
