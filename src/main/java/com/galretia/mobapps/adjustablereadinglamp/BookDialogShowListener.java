/*
 * Once the book dialog is shown, replaces its positive button's handler with a
 * SaveBookClickListener that gets this fragment, view and book id.
 */
package com.galretia.mobapps.adjustablereadinglamp;

import android.content.DialogInterface;
import android.view.View;

class BookDialogShowListener implements DialogInterface.OnShowListener {

    final BookAndPageDialogFragment fragment;
    final View view;
    final Long bookId;

    BookDialogShowListener(BookAndPageDialogFragment fragment, View view, Long bookId) {
        this.fragment = fragment;
        this.view = view;
        this.bookId = bookId;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // The button exists only after show, so it is wired here. A listener set on the button
        // itself stops the dialog from closing on its own, so an empty title can keep it open.
        fragment.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new SaveBookClickListener(this));
    }
}
