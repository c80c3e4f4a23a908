// Stand-in for the support library's SimpleCursorAdapter: the framework's
// android.widget.SimpleCursorAdapter does the work.
package android.support.v4.widget;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

public class az extends SimpleCursorAdapter {

    public az(Context context, int layout, Cursor cursor, String[] from, int[] to, int flags) {
        super(context, layout, cursor, from, to, flags);
    }
}
