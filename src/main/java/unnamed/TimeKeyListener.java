/*
 * Moves between the hour and minute fields of a time input from the keyboard: "next" or Enter in
 * the hour field goes to the minute field, Delete in an empty minute field goes back to the hour.
 * Moving checks the new field, unchecks the other and sets the model's selection (10 hour, 12
 * minute).
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.material.timepicker.ChipTextInputComboView;

public final class TimeKeyListener implements TextView.OnEditorActionListener, View.OnKeyListener {
    public final ChipTextInputComboView hourInput;
    public final ChipTextInputComboView minuteInput;
    public final TimeModel model;

    public TimeKeyListener(ChipTextInputComboView hourInput, ChipTextInputComboView minuteInput, TimeModel model) {
        this.hourInput = hourInput;
        this.minuteInput = minuteInput;
        this.model = model;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            select(12);
            return true;
        }
        return false;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        if (v == this.minuteInput.editText) {
            if (keyCode == KeyEvent.KEYCODE_DEL && TextUtils.isEmpty(this.minuteInput.editText.getText())) {
                select(10);
                return true;
            }
            return false;
        }
        if (v == this.hourInput.editText && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER)) {
            select(12);
            return true;
        }
        return false;
    }

    public void select(int selection) {
        this.model.selection = selection;
        // The field losing the check goes first, so focus ends in the one being checked.
        if (selection == 12) {
            this.hourInput.setChecked(false);
            this.minuteInput.setChecked(true);
        } else {
            this.minuteInput.setChecked(false);
            this.hourInput.setChecked(true);
        }
    }
}
