/*
 * Applies a picked date to the main chart (mode 4): the selection, UTC midnight in epoch
 * milliseconds, becomes selectedDate; the chosen hour stays.
 */
package unnamed;

import com.fenrivan.sample.MainActivity;

import java.time.Instant;
import java.time.ZoneOffset;

public final class ActivityCallback {
    public final MainActivity activity;
    public final byte mode;

    public ActivityCallback(MainActivity activity, byte mode) {
        this.activity = activity;
        this.mode = mode;
    }

    public final void invoke(Object selection) {
        activity.selectedDate = Instant.ofEpochMilli((Long) selection).atZone(ZoneOffset.UTC).toLocalDate();
        activity.updateDisplay();
    }
}
