/*
 * Sets up the date picker: a title and a selection in epoch milliseconds at UTC midnight. build()
 * puts them into the picker's arguments.
 */
package unnamed;

import android.os.Bundle;

public final class DatePickerBuilder {
    public final ParcelableLong selector;
    public CharSequence titleText;
    /** A string resource for the title, used when titleText is null; 0 means none. */
    public int titleTextResId;
    public Long selection;

    public DatePickerBuilder(ParcelableLong selector) {
        this.selector = selector;
    }

    public final DatePickerDialog build() {
        selector.value = selection;
        Bundle args = new Bundle();
        args.putParcelable(DatePickerDialog.ARG_SELECTOR, selector);
        args.putCharSequence(DatePickerDialog.ARG_TITLE, titleText);
        args.putInt(DatePickerDialog.ARG_TITLE_RES, titleTextResId);
        DatePickerDialog picker = new DatePickerDialog();
        picker.setArguments(args);
        return picker;
    }
}
