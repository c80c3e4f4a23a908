/*
 * Callback a host activity implements to learn that the book-list dialog picked a book.
 */
package com.galretia.mobapps.adjustablereadinglamp;

import android.app.DialogFragment;

public interface BookSelectionListener {

    public void onBookSelected(DialogFragment frag);
}
