/*
 * The birth-clock picker: a dialog fragment showing the text-input time picker (R.layout.time_input,
 * driven by TimeInputPresenter over the TimeModel passed in the arguments under
 * "TIME_PICKER_TIME_MODEL"), titled with "TIME_PICKER_TITLE_TEXT". The fields write into timeModel
 * as they are typed; OK then runs every positive-button listener, and cancel only closes.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tianzuozhihe.app.R;

import java.util.LinkedHashSet;

public final class MaterialTimePicker extends DialogFragment implements DialogInterface.OnClickListener {
    /** Run in insertion order when OK is pressed, after timeModel holds the picked time. */
    public final LinkedHashSet<View.OnClickListener> positiveButtonListeners = new LinkedHashSet<>();
    /** The picker's state, from the arguments; read by the positive listeners. */
    public TimeModel timeModel;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        this.timeModel = getArguments().getParcelable("TIME_PICKER_TIME_MODEL");
    }

    @Override
    public Dialog onCreateDialog(Bundle state) {
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.time_input, null, false);
        new TimeInputPresenter((LinearLayout) root, timeModel).show();
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getCharSequence("TIME_PICKER_TITLE_TEXT"))
                .setView(root)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /** OK: the fields have written the picked time into timeModel as they were typed. */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        for (View.OnClickListener listener : positiveButtonListeners) {
            listener.onClick(null);
        }
    }
}
