package com.galretia.mobapps.adjustablereadinglamp;

import android.support.v4.app.s;

/**
 * Implemented by the hosting activity; called after a listed book becomes current.
 */
public interface BookSelectionListener {

    public void onBookSelected(s frag);
}
