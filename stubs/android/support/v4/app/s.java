// Stand-in for the support library's DialogFragment: each member hands on to
// the framework's android.app.DialogFragment.
package android.support.v4.app;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;

public class s extends DialogFragment {

    public void a(Activity activity) { // onAttach
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Activity activity) {
        a(activity);
    }

    public Dialog c(Bundle savedInstanceState) { // onCreateDialog
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return c(savedInstanceState);
    }

    public Dialog a() {
        return getDialog();
    }

    public String h() {
        return getTag();
    }

    public Context i() {
        return getContext();
    }

    public Activity j() {
        return getActivity();
    }

    public FragmentManager l() {
        return getFragmentManager();
    }

    public void a(FragmentManager manager, String tag) { // show
        show(manager, tag);
    }
}
