/*
 * Callbacks a host receives when the book dialog saves a book or is dismissed.
 */
package com.galretia.mobapps.adjustablereadinglamp;

import android.app.DialogFragment;

public interface DialogFragmentListener {

    public void onBookSaved(DialogFragment frag);
    public void onDialogDismissed(DialogFragment frag);
}
