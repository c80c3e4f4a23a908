// Stand-in for the rate-prompt library: a framework AlertDialog (rate / later / no) that hands
// the pressed button to its h.
package a.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class RatePrompt {

    public static void show(Context context, h listener) {
        DialogInterface.OnClickListener onClick = (dialog, which) -> listener.a(which);
        new AlertDialog.Builder(context).setMessage("Rate this app?")
                .setPositiveButton("Rate", onClick).setNeutralButton("Later", onClick)
                .setNegativeButton("No", onClick).show();
    }
}
