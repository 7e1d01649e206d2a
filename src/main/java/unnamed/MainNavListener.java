/*
 * Dispatches clicks from the main screen's controls to one of several behaviours, chosen by the
 * action byte fixed at construction. Some actions open other activities. The rest change
 * MainActivity's selectedDate and selectedHour and then call updateDisplay, or open a date picker
 * or time-slot dialog whose own callbacks handle the user's choice. The listener keeps no state
 * beyond the activity and the action.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fenrivan.sample.AboutActivity;
import com.fenrivan.sample.GuideActivity;
import com.fenrivan.sample.MainActivity;
import com.fenrivan.sample.PeopleActivity;
import com.fenrivan.sample.ProfileActivity;

import java.time.LocalDate;
import java.time.ZoneOffset;

/**
 * Click handler for the main screen; {@code action} selects which button's behaviour runs.
 */
public final class MainNavListener implements View.OnClickListener {
    /**
     * Values 0 to 8 each select a case below; any other value falls to the default and opens
     * AboutActivity.
     */
    public final byte action;
    public final MainActivity activity;

    public MainNavListener(MainActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0 -> this.activity.startActivity(new Intent(this.activity, ProfileActivity.class));
            case 1 -> this.activity.startActivity(new Intent(this.activity, PeopleActivity.class));
            // The language is switched before recreate, so the rebuilt activity is created after the
            // change.
            case 2 -> {
                ViewUtils.toggleMode(this.activity);
                this.activity.recreate();
            }
            // Moves the selected date back one day and refreshes, keeping any chosen hour. Case 4
            // does the same going forward.
            case 3 -> {
                LocalDate date = this.activity.selectedDate.minusDays(1L);
                this.activity.selectedDate = date;
                this.activity.updateDisplay();
            }
            case 4 -> {
                LocalDate date = this.activity.selectedDate.plusDays(1L);
                this.activity.selectedDate = date;
                this.activity.updateDisplay();
            }
            // Jumps to today's date and clears any chosen hour.
            case 5 -> {
                this.activity.selectedDate = BaziCalendar.today();
                this.activity.selectedHour = null;
                this.activity.updateDisplay();
            }
            case 6 -> {
                CopyProvider t = CopyProvider.Companion.from(this.activity);
                // The picker's selection is in epoch milliseconds. Taking the start of day in UTC
                // turns the selected date into midnight UTC of that same calendar day, whatever
                // the device zone.
                long epochMilli = this.activity.selectedDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
                DatePickerBuilder b = new DatePickerBuilder(new ParcelableLong());
                b.titleText = t.text("pick_date");
                b.titleTextResId = 0;
                b.selection = epochMilli;
                DatePickerDialog picker = b.build();
                ActivityCallback callback = new ActivityCallback(this.activity, (byte) 4);
                ListenerBridge listener = new ListenerBridge(callback, (byte) 1);
                // Only the positive button gets a listener here, so cancelling the picker changes
                // nothing through this code.
                picker.positiveButtonListeners.add(listener);
                picker.show(this.activity.getSupportFragmentManager(), "date");
            }
            case 7 -> {
                CopyProvider t = CopyProvider.Companion.from(this.activity);
                // There are thirteen entries. Index 0 is the current-time option, and indices 1 to
                // 12 map to hour slots 0 to 11. For example, entry 3 uses slot 2, with its
                // branch_hour label and SHICHEN_RANGES[2].
                String[] options = new String[13];
                for (int i = 0; i < 13; i++) {
                    String label;
                    if (i == 0) {
                        label = t.text("time_now");
                    } else {
                        int hour = i - 1;
                        Object[] args = new Object[2];
                        args[0] = LabelFormatter.label("branch_hour.", hour, t);
                        args[1] = BaziCalendar.SHICHEN_RANGES[hour];
                        label = t.format("timeslot_line", args);
                    }
                    options[i] = label;
                }
                MaterialTimeBuilder d = new MaterialTimeBuilder(this.activity);
                String title = t.text("pick_time");
                AlertParams params = d.params;
                params.title = title;
                CharSequence[] items = options;
                // TimeSlotListener becomes the list's click listener, so the option order built
                // above defines what each position means.
                TimeSlotListener slotListener = new TimeSlotListener(this.activity, (byte) 1);
                params.items = items;
                params.onClickListener = slotListener;
                d.show();
            }
            case 8 -> {
                Intent intent = new Intent(this.activity, GuideActivity.class).putExtra("date", this.activity.selectedDate.toString());
                // A null selectedHour, as left by case 5, is sent as -1 in the hour extra. The
                // date travels as the ISO string from LocalDate.toString.
                Integer num = this.activity.selectedHour;
                this.activity.startActivity(intent.putExtra("hour", num != null ? num.intValue() : -1));
            }
            default -> this.activity.startActivity(new Intent(this.activity, AboutActivity.class));
        }
    }
}
