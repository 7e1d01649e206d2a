/*
 * One side of the comparison: the name line, the pillars line, the chart date, the stems and
 * branches of the year, month and day pillars, and the hour pillar (null when the hour is unknown).
 */
package unnamed;

import java.time.LocalDate;
import java.util.Arrays;

public final class ProfileSummary {
    public final String displayName;
    public final String stemBranch;
    public final LocalDate birthDate;
    public final int[] stems;
    public final int[] branches;
    public final Pillar hour;

    public ProfileSummary(String displayName, String stemBranch, LocalDate birthDate, int[] stems, int[] branches, Pillar hour) {
        this.displayName = displayName;
        this.stemBranch = stemBranch;
        this.birthDate = birthDate;
        this.stems = stems;
        this.branches = branches;
        this.hour = hour;
    }

    public boolean hasHour() {
        return hour != null;
    }

    /**
     * The stems (first, int[]) and branches (second, int[]) to match: the date pillars, then the
     * own hour pillar when trialHour is null (none if unknown), else the pillar of hour index
     * trialHour on birthDate.
     */
    public ValuePair rangesFor(Integer trialHour) {
        Pillar extra = trialHour == null ? hour
                : BaziCalendar.buildChart(birthDate, BaziCalendar.hourToTime(trialHour)).hour;
        if (extra == null) {
            return new ValuePair(stems.clone(), branches.clone());
        }
        int[] s = Arrays.copyOf(stems, stems.length + 1);
        int[] b = Arrays.copyOf(branches, branches.length + 1);
        s[stems.length] = extra.stem;
        b[branches.length] = extra.branch;
        return new ValuePair(s, b);
    }
}
