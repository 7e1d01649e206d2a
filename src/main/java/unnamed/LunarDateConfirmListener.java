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
        int year = this.yearPicker.value;
        int month = this.monthPicker.value;
        int day = this.dayPicker.value;
        boolean leap = this.leapToggle.value;
        // Count the days from 1900 up to the chosen lunar date.
        int days = 0;
        for (int y = 1900; y < year; y++) {
            days += LunarCalendar.daysInYear(y);
        }
        // The low four bits of yearInfo give a month number. When the month loop passes that
        // month, the days of its leap month are added as well. The year must be at least 1900 and
        // inside the table.
        int leapMonth = LunarCalendar.yearInfo[year - 1900] & 15;
        for (int m = 1; m < month; m++) {
            days = LunarCalendar.daysInMonth(year, m) + days;
            if (m == leapMonth) {
                days = LunarCalendar.leapMonthDays(year) + days;
            }
        }
        // Choosing leap skips the regular month's days, so the date lands in the leap month that
        // follows it. The day minus one gives the offset, so lunar 1900-1-1 without leap maps to
        // baseDate itself.
        int offset = (day - 1) + (leap ? days + LunarCalendar.daysInMonth(year, month) : days);
        LocalDate date = LunarCalendar.baseDate.plusDays(offset);
        date.getClass();
        // The draft is replaced with a copy that carries the new date, and is saved before the
        // views are refreshed.
        profileActivity.draft = Person.copy(person, null, date, null, null, null, null, 61);
        profileActivity.saveProfile();
        profileActivity.updateViews();
    }
}
