/*
 * Robolectric tests that drive the book dialogs through their buttons and then check three things
 * at once through books(): the provider rows, the "current_book_id" preference and the main
 * screen's book line. Books must be added before openBookDialog builds the activity, because the
 * activity reads the current book when it is created. click() returns whichever dialog is the
 * latest after a press, so chained clicks follow from one dialog to the next.
 */
package com.galretia.mobapps.adjustablereadinglamp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galretia.mobapps.adjustablereadinglamp.provider.BooksContentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BooksTest {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    private MainActivity activity;

    /**
     * Each call inserts a row and makes it current, so the book added last is the current one.
     */
    private void addCurrentBook(String title, String page) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("pageno", page);
        // commit() writes synchronously, so an activity built afterwards sees the new id.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putLong("current_book_id",
                Long.parseLong(resolver.insert(BooksContentProvider.CONTENT_URI, values).getLastPathSegment())).commit();
    }

    private AlertDialog openBookDialog() {
        // setup() takes the activity through creation to resumed, which fills the book line.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_book).performClick();
        // Idling runs the pending fragment transaction from show(), so the dialog exists before it
        // is fetched.
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * After a press this returns a newly opened dialog if the click opened one, and otherwise the
     * same dialog.
     */
    private AlertDialog click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private EditText field(AlertDialog dialog, int id) {
        return dialog.findViewById(id);
    }

    /** "_id:title/page" for each book, the current book's id and the light screen's line. */
    private String books() {
        StringBuilder out = new StringBuilder();
        // A null projection returns all columns, and the loop reads them by position as _id, title
        // and pageno; sorting by _id keeps the order stable.
        try (Cursor cursor = resolver.query(BooksContentProvider.CONTENT_URI, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                out.append(cursor.getLong(0)).append(':').append(cursor.getString(1)).append('/').append(cursor.getString(2)).append(' ');
            }
        }
        // For example, "1:Emma/3 " followed by "2 Dune, page 42": the trailing space of the last
        // book separates it from the current id.
        return out + "" + PreferenceManager.getDefaultSharedPreferences(activity).getLong("current_book_id", -1)
                + " " + ((TextView) activity.findViewById(R.id.tv_current_book)).getText();
    }

    @Test
    public void savesCurrentBooksPage() {
        addCurrentBook("Emma", "3");
        // Dune gets id 2 and is current, so the dialog opens on it.
        addCurrentBook("Dune", "10");
        AlertDialog dialog = openBookDialog();
        assertEquals("Dune", field(dialog, R.id.ev_book_name).getText().toString());
        field(dialog, R.id.ev_page_no).setText("42");
        click(dialog, DialogInterface.BUTTON_POSITIVE);

        assertFalse(dialog.isShowing());
        // Only Dune's page changed, the current id stays 2, and the screen line was refreshed
        // after the dialog closed.
        assertEquals("1:Emma/3 2:Dune/42 2 Dune, page 42", books());
    }

    @Test
    public void emptyNameIsRefusedAndCancelCloses() {
        AlertDialog dialog = openBookDialog();
        // Both fields are empty here; the Save handler shows a toast and leaves the dialog open.
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Book name is required..", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        // Nothing was inserted and no id was stored, so the default -1 and the "no book" text are
        // shown.
        assertEquals("-1 No book selected", books());
    }

    @Test
    public void bookListShowsEveryBookAndClickMakesItCurrent() {
        addCurrentBook("Emma", "3");
        addCurrentBook("Dune", "10");
        // The neutral "Books" button replaces the dialog with a list of every row.
        AlertDialog list = click(openBookDialog(), DialogInterface.BUTTON_NEUTRAL);
        ListView books = list.findViewById(R.id.lv_books);
        assertEquals(2, books.getCount());

        // Position 0 is Emma, id 1, because of the order the rows were inserted.
        shadowOf(books).performItemClick(0);
        ShadowLooper.idleMainLooper();
        assertFalse(list.isShowing());
        assertEquals("1:Emma/3 2:Dune/10 1 Emma, page 3", books());
    }

    @Test
    public void addBookInsertsNewCurrentBook() {
        addCurrentBook("Dune", "10");
        // "Books", then the list dialog's own neutral button, gives an empty book dialog, as the
        // assertion that follows checks.
        AlertDialog dialog = click(click(openBookDialog(), DialogInterface.BUTTON_NEUTRAL), DialogInterface.BUTTON_NEUTRAL);
        assertEquals("", field(dialog, R.id.ev_book_name).getText().toString());
        field(dialog, R.id.ev_book_name).setText("Emma");
        field(dialog, R.id.ev_page_no).setText("3");
        click(dialog, DialogInterface.BUTTON_POSITIVE);

        // The new row gets id 2 and becomes current, while Dune stays unchanged.
        assertEquals("1:Dune/10 2:Emma/3 2 Emma, page 3", books());
    }
}
