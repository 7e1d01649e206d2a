/*
 * One month boundary of BaziCalendar.TERM_RULES: the calendar month in which the term falls, the
 * TERM_COEFFICIENTS index of the term (field day) and the month branch that starts there.
 */
package unnamed;

public final class TermRule {
    public final int month;
    public final int day;
    public final int term;

    public TermRule(int month, int day, int term) {
        this.month = month;
        this.day = day;
        this.term = term;
    }
}
