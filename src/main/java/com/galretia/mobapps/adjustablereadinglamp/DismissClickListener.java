/*
 * Button handler for the book-and-page dialog that closes it without saving and without calling
 * the host's callbacks.
 */
package com.galretia.mobapps.adjustablereadinglamp;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    private final BookAndPageDialogFragment fragment;

    DismissClickListener(BookAndPageDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
