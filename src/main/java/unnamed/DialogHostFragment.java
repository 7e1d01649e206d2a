/*
 * Base for dialog fragments: once the dialog is up (onStart) it is kept in the public field
 * dialog and its cancel events go through a DialogCancelListener to onCancel.
 */
package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;

public class DialogHostFragment extends DialogFragment {
    public Dialog dialog;

    @Override
    public void onStart() {
        super.onStart();
        dialog = getDialog();
        if (dialog != null) {
            dialog.setOnCancelListener(new DialogCancelListener(this));
        }
    }

    @Override
    public void onDestroyView() {
        dialog = null;
        super.onDestroyView();
    }
}
