/*
 * What ChartCalculator.compute gives for a person: the chart, whether its hour pillar rests on a
 * known hour, and the date the chart was cast for (the birth date, moved when the solar shift of
 * a clock time crosses midnight).
 */
package unnamed;

import java.time.LocalDate;

public final class MatchProfile {
    public final BaziChart chart;
    public final boolean hourKnown;
    public final LocalDate birthDate;

    public MatchProfile(BaziChart chart, boolean hourKnown, LocalDate birthDate) {
        this.chart = chart;
        this.hourKnown = hourKnown;
        this.birthDate = birthDate;
    }
}
