/*
 * Button handler for the book-list dialog that opens a new, empty BookAndPageDialogFragment for
 * entering a book.
 */
package com.galretia.mobapps.adjustablereadinglamp;

import android.content.DialogInterface;

class AddBookClickListener implements DialogInterface.OnClickListener {
    private final BooksDialogFragment fragment;

    AddBookClickListener(BooksDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        BookAndPageDialogFragment newBookDialog = new BookAndPageDialogFragment();
        // The "$new" tag suffix is what SaveBookClickListener checks to choose an insert instead
        // of an update.
        newBookDialog.show(this.fragment.getFragmentManager(), "BookAndPageDialogFragment$new");
    }
}
