/*
 * Turns the lunar year, month, day and leap choice picked in a dialog into a Gregorian date. It
 * counts days from LunarCalendar.baseDate, stores the result in the activity's draft person, then
 * saves the profile and refreshes the views, in that order.
 */
package unnamed;

import android.content.DialogInterface;

import com.fenrivan.sample.ProfileActivity;

import java.time.LocalDate;

public final class LunarDateConfirmListener implements DialogInterface.OnClickListener {

    public final ProfileActivity activity;

    public final IntRef yearPicker;

    public final IntRef monthPicker;

    public final IntRef dayPicker;

    public final BoolRef leapToggle;

    public LunarDateConfirmListener(ProfileActivity activity, IntRef yearPicker, IntRef monthPicker, IntRef dayPicker, BoolRef leapToggle) {
        this.activity = activity;
        this.yearPicker = yearPicker;
        this.monthPicker = monthPicker;
        this.dayPicker = dayPicker;
        this.leapToggle = leapToggle;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ProfileActivity profileActivity = this.activity;
        Person person = profileActivity.draft;
        LocalDate localDate = LunarCalendar.baseDate;
        int i2 = this.yearPicker.value;
        int i3 = this.monthPicker.value;
        int i4 = this.dayPicker.value;
        boolean z = this.leapToggle.value;
        // Count the days from 1900 up to the chosen lunar date.
        int i5 = 0;
        for (int i6 = 1900; i6 < i2; i6++) {
            i5 += LunarCalendar.daysInYear(i6);
        }
        // The low four bits of yearInfo give a month number. When the month loop passes that
        // month, the days of its leap month are added as well. The year must be at least 1900 and
        // inside the table.
        int i7 = LunarCalendar.yearInfo[i2 - 1900] & 15;
        for (int i8 = 1; i8 < i3; i8++) {
            i5 = LunarCalendar.daysInMonth(i2, i8) + i5;
            if (i8 == i7) {
                i5 = LunarCalendar.leapMonthDays(i2) + i5;
            }
        }
        // Choosing leap skips the regular month's days, so the date lands in the leap month that
        // follows it. The day minus one gives the offset, so lunar 1900-1-1 without leap maps to
        // baseDate itself.
        int i9 = (i4 - 1) + (z ? i5 + LunarCalendar.daysInMonth(i2, i3) : i5);
        LocalDate plusDays = LunarCalendar.baseDate.plusDays(i9);
        plusDays.getClass();
        // The draft is replaced with a copy that carries the new date, and is saved before the
        // views are refreshed.
        profileActivity.draft = Person.copy(person, null, plusDays, null, null, null, null, 61);
        profileActivity.saveProfile();
        profileActivity.updateViews();
    }
}
