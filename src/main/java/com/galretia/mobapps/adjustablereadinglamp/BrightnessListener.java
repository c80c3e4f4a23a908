/*
 * Callback through which a view reports a new colour intensity as a float.
 */
package com.galretia.mobapps.adjustablereadinglamp;

public interface BrightnessListener {

    public void onBrightnessChanged(MyView view, float colorIntensity);
}
