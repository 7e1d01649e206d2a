/*
 * Shows each map pick in the map screen's status line: the place's label when the marker snapped
 * to a place, otherwise the marker's coordinates. Mode 5 is the only one used.
 */
package unnamed;

import android.widget.TextView;

import com.fenrivan.sample.MapActivity;

import java.util.Locale;

public final class MapPickListener implements DateSelectListener {
    public final MapActivity activity;
    public final byte mode;

    public MapPickListener(MapActivity activity, byte mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onPick(PickEvent event) {
        MapActivity a = this.activity;
        String text = event.place != null
                ? event.place.formatLabel(a.traditionalChinese)
                : String.format(Locale.US, "%.4f, %.4f", event.latitude, event.longitude);
        ((TextView) a.binding.mapStatus).setText(text);
    }
}
