/*
 * Date picker fragment. It shows the platform date picker on the date held in its arguments (UTC
 * midnight in epoch milliseconds; today when unset) and, when a date is set, hands that date's UTC
 * midnight in epoch milliseconds (a Long) to each positive listener.
 */
package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.LinkedHashSet;

public class DatePickerDialog extends DialogFragment implements android.app.DatePickerDialog.OnDateSetListener {
    public static final String ARG_SELECTOR = "selector";
    public static final String ARG_TITLE = "title";
    public static final String ARG_TITLE_RES = "titleRes";

    public interface PositiveListener {
        void onPositiveButtonClick(Object selection);
    }

    public final LinkedHashSet<PositiveListener> positiveButtonListeners = new LinkedHashSet<>();

    public DatePickerDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        ParcelableLong selector = args == null ? null : (ParcelableLong) args.getParcelable(ARG_SELECTOR);
        LocalDate date = selector != null && selector.value != null
                ? Instant.ofEpochMilli(selector.value).atZone(ZoneOffset.UTC).toLocalDate()
                : LocalDate.now();
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(getActivity(), this,
                date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        CharSequence title = args == null ? null : args.getCharSequence(ARG_TITLE);
        int titleRes = args == null ? 0 : args.getInt(ARG_TITLE_RES);
        if (title != null) dialog.setTitle(title);
        else if (titleRes != 0) dialog.setTitle(titleRes);
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Long selection = LocalDate.of(year, month + 1, dayOfMonth).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        for (PositiveListener listener : positiveButtonListeners) {
            listener.onPositiveButtonClick(selection);
        }
    }
}
