package com.galretia.mobapps.adjustablereadinglamp;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

class BookDialogShowListener implements DialogInterface.OnShowListener {

    final BookAndPageDialogFragment fragment;
    final View view;
    final Long bookId;

    BookDialogShowListener(BookAndPageDialogFragment fragment, View view, Long bookId) {
        this.fragment = fragment;
        this.view = view;
        this.bookId = bookId;
    }

    /**
     * The positive button gets its handler here, once the dialog is shown. SaveBookClickListener
     * then decides when to dismiss, so an empty name keeps the dialog open.
     */
    @Override
    public void onShow(DialogInterface dialogInterface) {
        final Button button = fragment.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setOnClickListener(new SaveBookClickListener(this));
    }
}
