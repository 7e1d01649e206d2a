/*
 * A solar term found by BaziCalendar.currentSolarTerm: its index 0-23 in TERM_COEFFICIENTS order
 * (odd = a principal term, 23 = winter solstice) and the Gregorian date it falls on.
 */
package unnamed;

import java.time.LocalDate;

public final class SolarTerm {
    public final int index;
    public final LocalDate date;

    public SolarTerm(int index, LocalDate date) {
        this.index = index;
        this.date = date;
    }
}
