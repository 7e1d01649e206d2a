/*
 * Dialog button handler that stores the picked hour and minute in the activity's draft profile,
 * then saves it and refreshes the screen.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import com.fenrivan.sample.ProfileActivity;

public final class TimePickListener implements DialogInterface.OnClickListener {

    public final ProfileActivity activity;
    public final NumberPicker hourPicker;

    public final NumberPicker minutePicker;

    public TimePickListener(ProfileActivity activity, NumberPicker hourPicker, NumberPicker minutePicker) {
        this.activity = activity;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 获取选择器中的值
        var p = activity;
        // Values are joined without zero padding, so 9 and 5 become "9:5". The draft is replaced
        // before saveProfile so that the new time is the one saved.
        var updated = Person.copy(p.draft, null, null, null, null, null, hourPicker.getValue() + ":" + minutePicker.getValue(), 31);
        p.draft = updated;
        p.saveProfile();
        p.updateViews();
    }
}
