/*
 * What ProfileActivity.updateViews derives from a birth date, clock time and place: the hour
 * branch of the solar-corrected time, the corrected date, the solar-time line and the note lines.
 */
package unnamed;

import java.time.LocalDate;

public final class BirthResult {
    public final Integer hour;
    public final LocalDate date;
    public final String solarText;
    public final String note;

    public BirthResult(Integer hour, LocalDate date, String solarText, String note) {
        this.hour = hour;
        this.date = date;
        this.solarText = solarText;
        this.note = note;
    }
}
