// Stand-in for appcompat's AlertDialog, the one that the builder t makes: a framework AlertDialog.
package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Button;

public class s_2 extends AlertDialog {

    s_2(Context context) {
        super(context);
    }

    public Button a(int whichButton) {
        return getButton(whichButton);
    }
}
