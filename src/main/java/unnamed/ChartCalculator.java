/*
 * Casts a person's chart the way the profile screen does: with a clock minute, the clock time is
 * moved to local mean solar time by the place's distance from its zone meridian (4 minutes per
 * degree) and the hour is read from the moved time; without one, the stored birth hour is used.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

public final class ChartCalculator {

    private ChartCalculator() {
    }

    /** Null without a birth date; place may be null (then the zone meridian, so no shift). */
    public static MatchProfile compute(Person person, Place place) {
        LocalDate birthDate = person.birthDate;
        if (birthDate == null) {
            return null;
        }
        Integer hour;
        LocalDate chartDate;
        Integer clockMinute = person.clockMinute;
        if (clockMinute != null) {
            int minute = clockMinute;
            ZoneId zone = place != null && place.zone != null ? place.zone : BaziCalendar.ZONE;
            LocalDateTime clockTime = birthDate.atTime(minute / 60, minute % 60);
            double meridian = zone.getRules().getOffset(clockTime).getTotalSeconds() / 240.0;
            double longitude = place != null ? place.longitude : meridian;
            double offsetMinutes = (longitude - meridian) * 4.0;
            if (Double.isNaN(offsetMinutes)) {
                Assertions.throwIllegalArgument("Cannot round NaN value.");
                return null;
            }
            LocalDateTime shifted = clockTime.plusMinutes(Math.round(offsetMinutes));
            chartDate = shifted.toLocalDate();
            hour = BaziCalendar.buildChart(chartDate, shifted.toLocalTime()).hour.branch;
        } else {
            hour = person.birthHour;
            chartDate = birthDate;
        }
        BaziChart chart = BaziCalendar.buildChart(chartDate, BaziCalendar.hourToTime(hour != null ? hour : 0));
        return new MatchProfile(chart, hour != null, chartDate);
    }
}
