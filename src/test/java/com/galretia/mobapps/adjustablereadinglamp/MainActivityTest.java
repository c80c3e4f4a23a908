/*
 * Robolectric tests that touch the lamp and check the system brightness settings, the dialog
 * asking for write permission, the top bar and the rate prompt. JUnit creates a new instance for
 * each test, so each test gets a freshly set-up activity, and that activity's first dialog is the
 * rate prompt.
 */
package com.galretia.mobapps.adjustablereadinglamp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() passes a null savedInstanceState, so the rate prompt is shown and is the latest
     * dialog when a test starts.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final MyView lamp = activity.findViewById(R.id.my_view);

    private void touchLamp(float fromTop) {
        // The touch lands at fromTop times the view height, so 0.75 is three quarters of the way
        // down.
        lamp.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, fromTop * lamp.getHeight(), 0));
        ShadowLooper.idleMainLooper();
    }

    private int system(String setting) {
        // -1 means the setting was never written.
        return Settings.System.getInt(activity.getContentResolver(), setting, -1);
    }

    private Intent clickPositive(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void dragSetsLightAndScreenBrightness() {
        touchLamp(0.75f);
        // 0.75 from the top gives an intensity of 0.25, and the asserted 63 matches 0.25 × 255 =
        // 63.75 cut to an int.
        assertEquals(63, system(Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, system(Settings.System.SCREEN_BRIGHTNESS_MODE));
    }

    @Test
    public void withoutWritePermissionAsksOnceAndOpensSystemScreen() {
        // With the app op denied, Settings.System.canWrite returns false, so setBrightness asks
        // for permission instead.
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        touchLamp(0.5f);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // A second touch while the request dialog is still showing must not open another one.
        touchLamp(0.4f);
        assertSame(ask, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(-1, system(Settings.System.SCREEN_BRIGHTNESS));

        // Pressing the positive button starts the system screen for managing write settings,
        // opened for this package.
        Intent intent = clickPositive(ask);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, intent.getAction());
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());
    }

    @Test
    public void touchHidesTopBarAndBackBringsItBack() {
        touchLamp(0.5f);
        // Touching makes the bar INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, activity.topLayout.getVisibility());
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.topLayout.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratePromptOpensStorePageElseWebPageOnPositiveOnly() {
        // The latest dialog at start is the rate prompt; without activity checking, the store
        // intent starts as it is.
        Intent intent = clickPositive(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("market://details?id=" + activity.getPackageName(), intent.getDataString());

        RateAppClickListener listener = new RateAppClickListener(activity);
        // The listener is called directly with a button code, and a negative press starts nothing.
        listener.a(DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());

        String web = "http://play.google.com/store/apps/details?id=" + activity.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // Once activities are checked, an intent that no activity resolves fails, so the store
        // link cannot open and the listener falls back to the registered web page.
        shadowOf(activity.getApplication()).checkActivities(true);
        listener.a(DialogInterface.BUTTON_POSITIVE);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
