/*
 * Converts a float colour intensity from 0 to 1 into the 0–255 integer that
 * MainActivity.setBrightness takes.
 */
package com.galretia.mobapps.adjustablereadinglamp;

class BrightnessChangeListener implements BrightnessListener {
    private final MainActivity activity;

    BrightnessChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBrightnessChanged(MyView myView, float colorIntensity) {
        // A colorIntensity of 0.5 gives 127, since the cast truncates 127.5.
        activity.setBrightness((int) (colorIntensity * 255));
    }
}
