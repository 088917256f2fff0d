// Stand-in for androidx.fragment's DialogFragment: a fragment that shows the dialog built by onCreateDialog, cancelable unless setCancelable(false).
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

public class DialogFragment extends Fragment {
    private Dialog mDialog;
    private boolean mCancelable = true;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    public void show(FragmentManager manager, String tag) {
        manager.beginTransaction().add(0, this, tag).commit();
        mDialog = onCreateDialog(null);
        mDialog.setCancelable(mCancelable);
        mDialog.show();
    }

    public void setCancelable(boolean cancelable) {
        // Once shown, the dialog keeps its earlier setting; androidx also applies this to a dialog
        // already shown.
        mCancelable = cancelable;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public void dismiss() {
        if (mDialog != null) mDialog.dismiss();
        if (mManager != null) mManager.hide(this, false);
    }
}
