/*
 * The profile screen's buttons, told apart by a byte code, and the pickers they open. Every edit
 * replaces the activity's draft with a Person.copy that takes one value (the mask keeps the rest),
 * then saves the profile and redraws the screen.
 *
 * 0 birth date (DatePickerDialog), 1 lunar date (three NumberPickers), 2 birth place (PopupDialog),
 * 3 birth clock, 4 hour slot (list dialog), 5 delete the person, 6 and 7 alias dialog, 8 random
 * alias, 9 back, 10 language. Codes 11, 12 and 13 are the lunar dialog's year, month and day
 * pickers, which share the holders that LunarDateConfirmListener reads on "done".
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.fenrivan.sample.ProfileActivity;

import java.time.LocalDate;
import java.util.Random;

public final class ModeClickListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener,
        DialogInterface.OnClickListener, NumberPicker.OnValueChangeListener {
    public final ProfileActivity activity;
    public final byte mode;
    /** Lunar dialog state (codes 11 to 13 only); the same objects go to LunarDateConfirmListener. */
    public final IntRef year;
    public final IntRef month;
    public final IntRef day;
    public final BoolRef leap;
    public final NumberPicker monthPicker;
    public final NumberPicker dayPicker;

    public ModeClickListener(ProfileActivity activity, byte mode) {
        this(activity, mode, null, null, null, null, null, null);
    }

    public ModeClickListener(ProfileActivity activity, byte mode, IntRef year, IntRef month, IntRef day, BoolRef leap,
            NumberPicker monthPicker, NumberPicker dayPicker) {
        this.activity = activity;
        this.mode = mode;
        this.year = year;
        this.month = month;
        this.day = day;
        this.leap = leap;
        this.monthPicker = monthPicker;
        this.dayPicker = dayPicker;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity a = this.activity;
        switch (this.mode) {
            case 0: {
                // Preset to the stored date, or to today when none is stored; the picker's month
                // is 0-based.
                LocalDate date = a.draft.birthDate;
                if (date == null) {
                    date = LocalDate.now();
                }
                new DatePickerDialog(a, this, date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth()).show();
                return;
            }
            case 1:
                showLunarDialog(a);
                return;
            case 2:
                new PopupDialog(a).show();
                return;
            case 3:
                a.showBirthClockPicker();
                return;
            case 4: {
                CopyProvider copy = copyOf(a);
                // Item 0 clears the hour; item i + 1 is hour branch i with its clock range.
                CharSequence[] items = new CharSequence[13];
                items[0] = copy.text("profile_hour_unknown");
                for (int i = 0; i < 12; i++) {
                    items[i + 1] = copy.format("timeslot_line", copy.text("branch_hour." + i), BaziCalendar.SHICHEN_RANGES[i]);
                }
                MaterialTimeBuilder builder = new MaterialTimeBuilder(a);
                AlertParams params = builder.params;
                params.title = copy.text("profile_birth_hour");
                params.items = items;
                params.onClickListener = this;
                params.negativeText = copy.text("people_cancel");
                builder.show();
                return;
            }
            case 5: {
                ProfileRepository store = a.store;
                if (store == null) {
                    Assertions.throwUninitialized("store");
                    throw null;
                }
                ((DatabaseHelper) store.delegate).getWritableDatabase()
                        .execSQL("DELETE FROM person WHERE id = ?", new Object[]{a.personId});
                // The row is gone: finish must not look at it again.
                a.saved = true;
                a.finish();
                return;
            }
            case 6:
            case 7:
                a.showAliasDialog();
                return;
            case 8: {
                // The alias is "adjective:noun", two indices 0..11, as the alias dialog writes it.
                Random random = new Random();
                String alias = random.nextInt(12) + ":" + random.nextInt(12);
                a.draft = Person.copy(a.draft, null, null, null, null, null, alias, 31);
                a.saveProfile();
                a.updateViews();
                return;
            }
            case 9:
                a.finish();
                return;
            case 10:
                ViewUtils.toggleMode(a);
                a.recreate();
                return;
            default:
                return;
        }
    }

    /** Code 0: the date picked in the DatePickerDialog (month 0-based). */
    @Override
    public final void onDateSet(DatePicker view, int y, int m, int d) {
        ProfileActivity a = this.activity;
        a.draft = Person.copy(a.draft, null, LocalDate.of(y, m + 1, d), null, null, null, null, 61);
        a.saveProfile();
        a.updateViews();
    }

    /** Code 4: an item of the hour list. The clock time is cleared too, since it would win over the hour. */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ProfileActivity a = this.activity;
        Integer hour = which <= 0 ? null : Integer.valueOf(which - 1);
        a.draft = Person.copy(a.draft, null, null, hour, null, null, null, 43);
        a.saveProfile();
        a.updateViews();
    }

    /** Codes 11 to 13: the lunar dialog's pickers keep the holders and the other pickers in step. */
    @Override
    public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        boolean chinese = this.activity.isChinese();
        switch (this.mode) {
            case 11:
                year.value = newValue;
                ProfileActivity.updateMonthPicker(year, leap, monthPicker, month, chinese);
                ProfileActivity.updateDayPicker(year, month, leap, day, chinese, dayPicker);
                return;
            case 12: {
                // The month picker's value is an index into the year's month list, leap months
                // included.
                LunarDate entry = LunarCalendar.monthsOf(year.value).get(newValue);
                month.value = entry.month;
                leap.value = entry.leap;
                ProfileActivity.updateDayPicker(year, month, leap, day, chinese, dayPicker);
                return;
            }
            case 13:
                day.value = newValue;
                return;
            default:
                return;
        }
    }

    private static CopyProvider copyOf(ProfileActivity a) {
        CopyProvider copy = a.copy;
        if (copy == null) {
            Assertions.throwUninitialized("copy");
            throw null;
        }
        return copy;
    }

    /** Code 1: year, month and day pickers seeded from the stored date (or today) in lunar terms. */
    private static void showLunarDialog(ProfileActivity a) {
        CopyProvider copy = copyOf(a);
        boolean chinese = a.isChinese();
        LocalDate date = a.draft.birthDate;
        LunarDate seed = date != null ? LunarCalendar.toLunar(date) : null;
        if (seed == null) {
            seed = LunarCalendar.toLunar(LocalDate.now());
        }
        IntRef year = new IntRef(seed.year);
        IntRef month = new IntRef(seed.month);
        IntRef day = new IntRef(seed.day);
        BoolRef leap = new BoolRef(seed.leap);

        NumberPicker yearPicker = new NumberPicker(a);
        NumberPicker monthPicker = new NumberPicker(a);
        NumberPicker dayPicker = new NumberPicker(a);
        yearPicker.setMinValue(1900);
        yearPicker.setMaxValue(1900 + LunarCalendar.yearInfo.length - 1);
        yearPicker.setValue(year.value);
        yearPicker.setWrapSelectorWheel(false);
        ProfileActivity.updateMonthPicker(year, leap, monthPicker, month, chinese);
        ProfileActivity.updateDayPicker(year, month, leap, day, chinese, dayPicker);
        yearPicker.setOnValueChangedListener(new ModeClickListener(a, (byte) 11, year, month, day, leap, monthPicker, dayPicker));
        monthPicker.setOnValueChangedListener(new ModeClickListener(a, (byte) 12, year, month, day, leap, monthPicker, dayPicker));
        dayPicker.setOnValueChangedListener(new ModeClickListener(a, (byte) 13, year, month, day, leap, monthPicker, dayPicker));

        LinearLayout row = new LinearLayout(a);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
        for (NumberPicker picker : new NumberPicker[]{yearPicker, monthPicker, dayPicker}) {
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F));
        }

        MaterialTimeBuilder builder = new MaterialTimeBuilder(a);
        AlertParams params = builder.params;
        params.title = copy.text("profile_lunar");
        params.view = row;
        params.negativeText = copy.text("people_cancel");
        params.positiveText = copy.text("profile_lunar_done");
        params.positiveListener = new LunarDateConfirmListener(a, year, month, day, leap);
        builder.show();
    }
}
