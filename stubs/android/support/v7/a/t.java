// Stand-in for appcompat's AlertDialog builder: it fills a framework
// AlertDialog (s_2) and hands it out.
package android.support.v7.a;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class t {
    private final s_2 dialog;

    public t(Context context) {
        dialog = new s_2(context);
    }

    public t b(CharSequence title) {
        dialog.setTitle(title);
        return this;
    }

    public t b(View view) {
        dialog.setView(view);
        return this;
    }

    public t a(CharSequence text, DialogInterface.OnClickListener listener) { // positive button
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, text, listener);
        return this;
    }

    public t b(CharSequence text, DialogInterface.OnClickListener listener) { // negative button
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, text, listener);
        return this;
    }

    public t c(CharSequence text, DialogInterface.OnClickListener listener) { // neutral button
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, text, listener);
        return this;
    }

    public s_2 b() { // create
        return dialog;
    }
}
