/*
 * Base for dialog fragments that keep their dialog in the public field dialog, where a
 * DialogCancelListener finds it to pass a cancel on to onCancel.
 */
package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;

public class DialogHostFragment extends DialogFragment {
    public Dialog dialog;
}
