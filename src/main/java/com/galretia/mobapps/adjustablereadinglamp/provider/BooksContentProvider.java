/*
 * Exposes the "books" table of BooksDatabaseHelper under CONTENT_URI. Every method ignores its uri
 * argument and goes straight to the SQLite database, so any uri reaches the same table. Queries
 * use the readable database and writes use the writable one, with the caller's selection passed
 * through unchanged.
 */
package com.galretia.mobapps.adjustablereadinglamp.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.galretia.mobapps.adjustablereadinglamp.database.BooksDatabaseHelper;

public class BooksContentProvider extends ContentProvider {
    public static final Uri CONTENT_URI = Uri.parse("content://com.galretia.mobapps.adjustablereadinglamp.provider/books");
    private BooksDatabaseHelper helper;

    @Override
    public boolean onCreate() {
        // Only the helper is created here; the database itself is opened on the first call to
        // getReadableDatabase or getWritableDatabase.
        helper = new BooksDatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return helper.getReadableDatabase().query("books", projection, selection, selectionArgs, null, null, sortOrder);
    }

    /**
     * Answers the new row's URI, whose last segment is its _id.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // SQLiteDatabase.insert returns the new rowid, or -1 on error, so the first row gives
        // ".../books/1" and a failure gives ".../books/-1"; callers parse the last segment.
        return ContentUris.withAppendedId(CONTENT_URI, helper.getWritableDatabase().insert("books", null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Returns the number of rows changed; a selection of null updates every row.
        return helper.getWritableDatabase().update("books", values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().delete("books", selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any uri.
        return null;
    }
}
