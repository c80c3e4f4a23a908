/*
 * Opens the app's SQLite database at version 1 and creates one books table whose title and pageno
 * columns are both text.
 */
package com.galretia.mobapps.adjustablereadinglamp.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BooksDatabaseHelper extends SQLiteOpenHelper {

    public BooksDatabaseHelper(Context context) {
        super(context, "adjustablereadinglamp.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE books (_id INTEGER PRIMARY KEY,title TEXT,pageno TEXT )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Any version change drops and rebuilds the table, so every saved book is deleted.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS books");
        onCreate(sqLiteDatabase);
    }
}
