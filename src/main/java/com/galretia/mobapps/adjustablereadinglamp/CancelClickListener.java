/*
 * Cancel handler for the book-list dialog. It only dismisses the dialog and leaves current_book_id
 * unchanged.
 */
package com.galretia.mobapps.adjustablereadinglamp;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    private final BooksDialogFragment fragment;

    CancelClickListener(BooksDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
