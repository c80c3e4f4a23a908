/*
 * Shows a dialog for editing a book's title and page number; the fields are filled from
 * BooksContentProvider using the "current_book_id" preference, unless the tag ends with "$new",
 * which leaves them empty for a new book. Each button gets a listener class that is handed this
 * fragment. The handler for Save is attached only after the dialog shows, by
 * BookDialogShowListener, which also gets the inflated view and the book id. The host activity
 * must implement DialogFragmentListener, and it is told about every dismissal.
 */
package com.galretia.mobapps.adjustablereadinglamp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import com.galretia.mobapps.adjustablereadinglamp.provider.BooksContentProvider;

/**
 * UI class for the current book's name and page, or a new book's under a tag ending with "$new".
 */
public class BookAndPageDialogFragment extends DialogFragment {
    public static final String TAG = BookAndPageDialogFragment.class.getName();
    DialogFragmentListener listener;
    AlertDialog dialog;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity does not implement
        // DialogFragmentListener, so the fragment fails as soon as it is attached.
        listener = (DialogFragmentListener) activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_book_and_page, null);
        // With no stored id the default -1 is queried; if no row matches, moveToFirst is false and
        // both fields stay empty.
        long bookId = PreferenceManager.getDefaultSharedPreferences(getContext()).getLong("current_book_id", -1L);
        // MainActivity shows this fragment with the tag "BookAndPageDialogFragment", which does
        // not end with "$new", so that path always loads the current book.
        if (!getTag().endsWith("$new")) {
            Cursor cursor = getContext().getContentResolver().query(BooksContentProvider.CONTENT_URI,
                    new String[]{"title", "pageno"}, "_id = ?", new String[]{bookId + ""}, null);
            if (cursor.moveToFirst()) {
                ((EditText) view.findViewById(R.id.ev_book_name)).setText(cursor.getString(0));
                ((EditText) view.findViewById(R.id.ev_page_no)).setText(cursor.getString(1));
            }
            cursor.close();
        }

        // "Save" gets its handler from BookDialogShowListener once the dialog shows.
        dialog = new AlertDialog.Builder(getActivity()).setView(view).setTitle("Book and Page")
                .setPositiveButton("Save", null)
                .setNegativeButton("Cancel", new DismissClickListener(this))
                .setNeutralButton("Books", new OpenBooksClickListener(this)).create();
        // The listener must be set before the dialog is returned, so that it runs when the dialog
        // first appears and can wire Save with the same view and id.
        dialog.setOnShowListener(new BookDialogShowListener(this, view, bookId));
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // This runs on every close, including Cancel and the back key, so the activity always
        // rereads the current book afterwards.
        listener.onDialogDismissed(this);
    }
}
