/*
 * Hosts the lamp screen. Touches on MyView reach BrightnessChangeListener, which ends in
 * setBrightness, and TouchHideListener, which hides the top bar. A text line shows the current
 * book, read from the provider through the "current_book_id" preference. The book dialogs report
 * selection, save and dismissal through the two listener interfaces, and each callback simply
 * rereads that line. The rate prompt appears only on a fresh start, not when the activity is
 * recreated from saved state.
 */
package com.galretia.mobapps.adjustablereadinglamp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.galretia.mobapps.adjustablereadinglamp.provider.BooksContentProvider;

import a.a.a.RatePrompt;

public class MainActivity extends Activity implements BookSelectionListener, DialogFragmentListener {
    View topLayout;
    private AlertDialog writeSettingsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        topLayout = findViewById(R.id.top_layout);
        MyView myView = findViewById(R.id.my_view);
        // The field is set directly, and MyView.onTouchEvent calls it without a null check, so it
        // must be in place before any touch arrives.
        myView.brightnessListener = new BrightnessChangeListener(this);
        myView.setOnTouchListener(new TouchHideListener(this));
        showCurrentBook();

        if (savedInstanceState == null) {
            // savedInstanceState is null only on the first creation, so a rotation does not show
            // the prompt again.
            RatePrompt.show(this, new RateAppClickListener(this));
        }
    }

    /**
     * Sets the system screen brightness (0..255), or asks once for the permission to.
     */
    void setBrightness(int brightness) {
        if (Settings.System.canWrite(this)) {
            // Manual mode is switched on first, so that the level written next is the one used
            // rather than an automatic adjustment.
            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                    Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
        } else if (writeSettingsDialog == null || !writeSettingsDialog.isShowing()) {
            // While a request dialog is showing, further touches do not stack more of them; a new
            // one is built only after the last one has closed.
            writeSettingsDialog = new AlertDialog.Builder(this).setMessage(R.string.write_settings_message)
                    .setPositiveButton(R.string.allow, new WriteSettingsClickListener(this))
                    .setNegativeButton(android.R.string.cancel, null).show();
        }
    }

    public void openBookDialog(View view) {
        // This tag lacks "$new", so the dialog edits the current book rather than adding one.
        new BookAndPageDialogFragment().show(getFragmentManager(), "BookAndPageDialogFragment");
    }

    public void openSettings(View view) {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    /**
     * The back key brings back a hidden bar first.
     */
    @Override
    public void onBackPressed() {
        // A touch leaves the bar INVISIBLE rather than VISIBLE, so the first back press only
        // restores the bar and the second one leaves the screen.
        if (topLayout.getVisibility() != View.VISIBLE) {
            topLayout.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    private void showCurrentBook() {
        // With no stored id, -1 is queried; when no row matches, moveToFirst is false and the "no
        // book" text is shown instead.
        long bookId = PreferenceManager.getDefaultSharedPreferences(this).getLong("current_book_id", -1L);
        Cursor cursor = getContentResolver().query(BooksContentProvider.CONTENT_URI,
                new String[]{"title", "pageno"}, "_id = ?", new String[]{bookId + ""}, null);
        ((TextView) findViewById(R.id.tv_current_book)).setText(cursor.moveToFirst()
                ? getString(R.string.book_and_page, cursor.getString(0), cursor.getString(1))
                : getString(R.string.no_book));
        // The cursor is closed after both columns have been read into the formatted string.
        cursor.close();
    }

    @Override
    public void onBookSelected(DialogFragment frag) {
        // All three callbacks do the same refresh, because each of them may have changed the
        // current id or the row it points at.
        showCurrentBook();
    }

    @Override
    public void onBookSaved(DialogFragment frag) {
        showCurrentBook();
    }

    @Override
    public void onDialogDismissed(DialogFragment frag) {
        showCurrentBook();
    }
}
