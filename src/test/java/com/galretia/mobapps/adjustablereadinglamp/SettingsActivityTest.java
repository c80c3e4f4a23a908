/*
 * Robolectric tests for the colour preference and its summary, for MyView drawing the chosen
 * colour, and for the light-screen button, which goes through the interstitial.
 */
package com.galretia.mobapps.adjustablereadinglamp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Canvas;
import android.graphics.Color;
import android.preference.ListPreference;
import android.preference.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private final SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    private final ListPreference lampColor = (ListPreference) activity.findPreference("lamp_color");

    @Test
    public void chosenColourShowsItsEntryAndLightsTheLamp() {
        // The summary is filled by onCreate's manual call to the change listener, before anything
        // is chosen.
        assertEquals("White", lampColor.getSummary());
        // Item 0 of the screen's list is the colour preference, and clicking it opens its choice
        // dialog.
        shadowOf(activity.getListView()).performItemClick(0);
        AlertDialog choices = (AlertDialog) lampColor.getDialog();
        // The third entry is chosen, and its summary is checked as "Red" below.
        shadowOf(choices.getListView()).performItemClick(2);
        choices.dismiss(); // ListPreference posts this to the dialog's window, which Robolectric never runs
        ShadowLooper.idleMainLooper();
        assertEquals("Red", lampColor.getSummary());

        int[] drawn = new int[1];
        // The anonymous Canvas records the filled colour; the new MyView reads the colour just
        // stored, and with no touch its intensity is 1, so the colour is drawn unchanged.
        new MyView(activity, null).onDraw(new Canvas() {
            @Override
            public void drawColor(int color) {
                drawn[0] = color;
            }
        });
        assertEquals(Color.parseColor("#FF3030"), drawn[0]);
    }

    @Test
    public void buttonOpensLightScreenThroughInterstitial() {
        // This InterstitialAd is loaded at once and closes when shown, so a single click shows the
        // ad and then opens MainActivity.
        activity.findViewById(R.id.btn_light_screen).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Only one activity is started, so the close path does not open the ad or the light screen
        // a second time.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void summaryOfUnknownValueIsClearedAndOfOtherPreferencesIsTheValue() {
        ListPreferenceChangeListener listener = new ListPreferenceChangeListener();
        // A value that is not among the list's entries clears the summary to null.
        listener.onPreferenceChange(lampColor, "#123456");
        assertNull(lampColor.getSummary());
        Preference plain = new Preference(activity);
        // A preference that is not a list gets the string form of the value as its summary.
        listener.onPreferenceChange(plain, 42);
        assertEquals("42", plain.getSummary());
    }
}
