/*
 * The main chart's hour list (mode 1): item 0 charts the current time, item i charts hour slot
 * i - 1.
 */
package unnamed;

import android.content.DialogInterface;

import com.fenrivan.sample.MainActivity;

public final class TimeSlotListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final byte mode;

    public TimeSlotListener(MainActivity activity, byte mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.selectedHour = which == 0 ? null : which - 1;
        activity.updateDisplay();
    }
}
