/*
 * Button handler on the book-and-page dialog. It dismisses that dialog, then opens the book-list
 * dialog through the same fragment manager, so the user switches from editing to choosing a book.
 */
package com.galretia.mobapps.adjustablereadinglamp;

import android.content.DialogInterface;

class OpenBooksClickListener implements DialogInterface.OnClickListener {
    private final BookAndPageDialogFragment fragment;

    OpenBooksClickListener(BookAndPageDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        BooksDialogFragment openDialog = new BooksDialogFragment();
        openDialog.show(this.fragment.getFragmentManager(), "BooksDialogFragment");
    }
}
