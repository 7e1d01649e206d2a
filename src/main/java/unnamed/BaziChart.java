/*
 * The four pillars built by BaziCalendar.buildChart for a date and a time, with the hour's range
 * text (one of BaziCalendar.SHICHEN_RANGES) as note.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;

public final class BaziChart {
    public final LocalDate date;
    public final LocalTime time;
    public final Pillar year;
    public final Pillar month;
    public final Pillar day;
    public final Pillar hour;
    public final String note;

    public BaziChart(LocalDate date, LocalTime time, Pillar year, Pillar month, Pillar day, Pillar hour, String note) {
        this.date = date;
        this.time = time;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.note = note;
    }
}
