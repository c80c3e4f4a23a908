package com.galretia.mobapps.adjustablereadinglamp;

import android.support.v4.app.s;

public interface DialogFragmentListener {

    public void onDialogShown(s frag);
    public void onDialogDismissed(s frag);
}
