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

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class MaterialTimePicker extends DialogFragment implements DialogInterface.OnClickListener {
    public static final String KEY_TIME_MODEL = "TIME_PICKER_TIME_MODEL";
    public static final String KEY_TITLE_TEXT = "TIME_PICKER_TITLE_TEXT";

    /** Run in insertion order when OK is pressed, after timeModel holds the picked time. */
    public final LinkedHashSet<View.OnClickListener> positiveButtonListeners = new LinkedHashSet<>();
    /** The picker's state; read by the positive listeners. Null until the fragment is created. */
    public TimeModel timeModel;
    public CharSequence title;
    public TimeInputPresenter presenter;

    public MaterialTimePicker() {
        super();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        Bundle args = getArguments();
        TimeModel model = null;
        if (state != null) {
            model = state.getParcelable(KEY_TIME_MODEL);
        }
        if (model == null && args != null) {
            model = args.getParcelable(KEY_TIME_MODEL);
        }
        // Without a model in the arguments the picker starts at 00:00 in 24-hour form.
        this.timeModel = model != null ? model : new TimeModel(1);
        this.title = args != null ? args.getCharSequence(KEY_TITLE_TEXT) : null;
    }

    @Override
    public Dialog onCreateDialog(Bundle state) {
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.time_input, null, false);
        this.presenter = new TimeInputPresenter((LinearLayout) root, timeModel);
        presenter.show();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setView(root)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, null);
        if (title != null) {
            builder.setTitle(title);
        }
        return builder.create();
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        state.putParcelable(KEY_TIME_MODEL, timeModel);
    }

    /** OK: the fields have written the picked time into timeModel as they were typed. */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        for (View.OnClickListener listener : new ArrayList<>(positiveButtonListeners)) {
            listener.onClick(null);
        }
    }
}
