/*
 * Passes a dialog cancel event on to the owning DialogHostFragment, handing it the fragment's own
 * dialog rather than the interface argument.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogHostFragment fragment;

    public DialogCancelListener(DialogHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogHostFragment host = this.fragment;
        Dialog dialog = host.dialog;
        // When the fragment holds no dialog at that moment, the cancel is dropped.
        if (dialog != null) {
            host.onCancel(dialog);
        }
    }
}
