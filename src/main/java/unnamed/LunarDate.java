/*
 * A date of the Chinese lunar calendar: lunar year, month 1-12, day 1-30 and whether the month is
 * the year's leap month (which follows the regular month of the same number).
 */
package unnamed;

public final class LunarDate {
    public final int year;
    public final int month;
    public final int day;
    public final boolean leap;

    public LunarDate(int year, int month, int day, boolean leap) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.leap = leap;
    }
}
