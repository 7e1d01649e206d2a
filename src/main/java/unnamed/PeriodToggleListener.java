/*
 * Hears the AM/PM toggle of a time input (byte 0): checking the PM button sets the model's period
 * to 1, the AM button to 0.
 */
package unnamed;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.tianzuozhihe.app.R;

public final class PeriodToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final TimeInputPresenter presenter;
    public final byte mode;

    public PeriodToggleListener(TimeInputPresenter presenter, byte mode) {
        this.presenter = presenter;
        this.mode = mode;
    }

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup group, int buttonId, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        this.presenter.model.setPeriod(buttonId == R.id.material_clock_period_pm_button ? 1 : 0);
    }
}
