/*
 * Fills the whole view with the "lamp_color" preference, scaled by an intensity taken from the
 * height of the last touch, and passes that intensity to brightnessListener. The colour is read
 * again on every draw, so a change in settings shows at the next redraw.
 */
package com.galretia.mobapps.adjustablereadinglamp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The lamp: the colour chosen in settings, at the intensity that a touch sets from its height
 * (1 at the top, 0 at the bottom).
 */
public class MyView extends View {
    private float colorIntensity = 1f;
    BrightnessListener brightnessListener;

    public MyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Color.parseColor throws IllegalArgumentException if the stored string is not a valid
        // colour.
        int color = Color.parseColor(PreferenceManager.getDefaultSharedPreferences(getContext())
                .getString("lamp_color", "#FFFFFF"));
        canvas.drawColor(Color.rgb((int) (Color.red(color) * colorIntensity),
                (int) (Color.green(color) * colorIntensity), (int) (Color.blue(color) * colorIntensity)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For a touch at y=300 on a 400-pixel view, the intensity is 1 - 0.75 = 0.25; the clamp
        // keeps touches above or below the view within 0..1.
        colorIntensity = Math.max(0f, Math.min(1f, 1f - event.getY() / getHeight()));
        invalidate();
        // brightnessListener has no null check and must be set by the host.
        brightnessListener.onBrightnessChanged(this, colorIntensity);
        return true;
    }
}
