/*
 * Hides MainActivity's top layout on any touch. It returns false, so the touched view still gets
 * the event for its own handling.
 */
package com.galretia.mobapps.adjustablereadinglamp;

import android.view.MotionEvent;
import android.view.View;

class TouchHideListener implements View.OnTouchListener {
    private final MainActivity activity;

    TouchHideListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.topLayout.setVisibility(View.INVISIBLE);
        return false;
    }
}
