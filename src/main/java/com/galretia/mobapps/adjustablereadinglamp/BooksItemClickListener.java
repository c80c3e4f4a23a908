/*
 * Handles a tap on a row of the book list: it saves the row id as current_book_id in the default
 * shared preferences, closes the dialog, then notifies the host.
 */
package com.galretia.mobapps.adjustablereadinglamp;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class BooksItemClickListener implements AdapterView.OnItemClickListener {
    private final BooksDialogFragment fragment;

    BooksItemClickListener(BooksDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long l) {
        Log.i(BooksDialogFragment.TAG, "onItemClick: " + i + " , l" + l);

        //Update Shared Preferences
        SharedPreferences.Editor editor;
        editor = PreferenceManager.getDefaultSharedPreferences(this.fragment.getContext()).edit();
        // l is the adapter's row id, taken from the _id column, not the list position i.
        editor.putLong("current_book_id", l);
        // commit writes synchronously, so the id is stored before the host is told below.
        editor.commit();

        this.fragment.getDialog().dismiss();

        this.fragment.listener.onBookSelected(fragment);
    }
}
