/*
 * Writes a time field into the presenter's model as it is typed: byte 0 the minute field, byte 1
 * the hour field. An empty field counts as 0; text that is no number leaves the model alone.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class TimeTextWatcher implements TextWatcher {
    public final TimeInputPresenter presenter;
    public final byte mode;

    public TimeTextWatcher(TimeInputPresenter presenter, byte mode) {
        this.presenter = presenter;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int value;
        if (TextUtils.isEmpty(s)) {
            value = 0;
        } else {
            try {
                value = Integer.parseInt(s.toString());
            } catch (NumberFormatException e) {
                return;
            }
        }
        if (this.mode == 0) {
            this.presenter.model.setMinute(value);
        } else {
            this.presenter.model.setHour(value);
        }
    }
}
