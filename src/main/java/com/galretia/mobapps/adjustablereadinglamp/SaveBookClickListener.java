/*
 * Saves the book entered in the book-and-page dialog when its positive button is pressed. An empty
 * title shows a toast and leaves the dialog open. Otherwise the title and page text go to the
 * books content provider, either as an update of the row with bookId or as an insert for a new
 * book. After an insert, the new row id becomes current_book_id in shared preferences. After
 * either write, the host's onBookSaved runs and the dialog is dismissed.
 */
package com.galretia.mobapps.adjustablereadinglamp;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.galretia.mobapps.adjustablereadinglamp.provider.BooksContentProvider;

class SaveBookClickListener implements View.OnClickListener {
    private final BookDialogShowListener listener;

    SaveBookClickListener(BookDialogShowListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.fragment.getActivity().findViewById(R.id.ev_page_no);
        // Appending "" turns the Editable into a String. A title of only spaces counts as
        // non-empty.
        String bookName = ((EditText) listener.view.findViewById(R.id.ev_book_name)).getText() + "";

        if(!bookName.isEmpty()) {
            final ContentValues values = new ContentValues();
            values.put("title", ((EditText) listener.view.findViewById(R.id.ev_book_name)).getText() + "");
            // The page number is stored as text, matching the pageno TEXT column, and may be
            // empty.
            values.put("pageno", ((EditText) listener.view.findViewById(R.id.ev_page_no)).getText() + "");
            SharedPreferences.Editor editor;


            // Insert is chosen when getTag() ends with "$new", the suffix AddBookClickListener uses, or
            // when bookId is -1. Otherwise the row with that _id is updated.
            if (!listener.fragment.getTag().endsWith("$new") && listener.bookId != -1L) {
                Log.i(BookAndPageDialogFragment.TAG, "Updating : " + values.toString());
                // The row is matched on _id passed as a string argument. For example, bookId 7
                // gives selection "_id = ?" with arguments {"7"}.
                listener.fragment.getContext().getContentResolver().update(BooksContentProvider.CONTENT_URI, values, "_id = ?", new String[]{listener.bookId + ""});
            } else {
                Log.i(BookAndPageDialogFragment.TAG, "Inserting : " + values.toString());

                Uri uri = listener.fragment.getContext().getContentResolver().insert(BooksContentProvider.CONTENT_URI, values);
                // The new row's id is read from the last path segment of the returned uri; a uri
                // ending in /12 gives "12".
                String book_id = uri.getLastPathSegment();

                try {
                    editor = PreferenceManager.getDefaultSharedPreferences(listener.fragment.getContext()).edit();
                    // A last segment that is not a number is caught below and logged, and
                    // current_book_id stays unchanged.
                    editor.putLong("current_book_id", Long.parseLong(book_id));
                    editor.commit();
                } catch (NumberFormatException e) {
                    Log.i(BookAndPageDialogFragment.TAG, "Inserted book id is not long" + e.toString());
                }
            }

            // The host is told before dismiss, while the dialog is still showing.
            listener.fragment.listener.onBookSaved(listener.fragment);
            listener.fragment.dialog.dismiss();
        }else{
            Toast.makeText(listener.fragment.getContext(), "Book name is required..", Toast.LENGTH_LONG).show();
        }
    }
};
