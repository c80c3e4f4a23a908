/*
 * Shows a dialog that lists the saved books, each with its title and page number, read through the
 * books content provider. The host activity must implement BookSelectionListener, which is checked
 * on attach. A tap on a row goes to BooksItemClickListener, which stores the chosen id and calls
 * back the host. Add Book opens the new-book dialog and Cancel dismisses. The cursor opened while
 * building the dialog is kept in a field so it can be closed when the view is destroyed.
 */
package com.galretia.mobapps.adjustablereadinglamp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.galretia.mobapps.adjustablereadinglamp.provider.BooksContentProvider;

/**
 * UI class for Showing Available Books
 */
public class BooksDialogFragment extends DialogFragment{
    public static final String TAG = BooksDialogFragment.class.getName();
    /**
     * Host activity, set in onAttach and called by the row click handler.
     */
    BookSelectionListener listener;
    /**
     * Opened in onCreateDialog and closed in onDestroyView.
     */
    Cursor cursor;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Casting on attach makes a host without the interface fail here, not at the first tap
            // on a book.
            listener = (BookSelectionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement BookSelectionListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // SimpleCursorAdapter needs a column named _id, and its value reaches the item click
        // handler as the row id.
        String[] projection = new String[]{"_id", "title", "pageno"};

        cursor = getContext().getContentResolver().query(BooksContentProvider.CONTENT_URI, projection, null, null, null);

        final String[] fields = new String[]{"title", "pageno"};
        Log.i(TAG, "onCreateDialog: " + cursor.getCount());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // fields and the view ids pair by position: title goes to book_name and pageno goes to
        // page_no. Flag 0 registers no content observer.
        SimpleCursorAdapter mAdapter = new SimpleCursorAdapter(getContext(), R.layout.item_book, cursor,
                fields, new int[]{R.id.book_name, R.id.page_no}, 0);


        View view = inflater.inflate(R.layout.dialog_list_view_books, null);
        builder.setView(view);

        ListView lv = view.findViewById(R.id.lv_books);
        lv.setAdapter(mAdapter);
        lv.setOnItemClickListener(new BooksItemClickListener(this));


        builder.setTitle("Select a Book").
                setNeutralButton("Add Book", new  AddBookClickListener(this)).
                setNegativeButton("Cancel", new  CancelClickListener(this));


        return builder.create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the cursor the adapter reads from. cursor is set only in onCreateDialog, so that
        // must have run first.
        cursor.close();
    }

}
