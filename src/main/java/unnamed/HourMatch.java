/*
 * One row of the comparison's estimate table: the trial hour of each side (null = that side's own
 * known hour), the per-group relation counts and the score from ProfileBootstrap.computeStats.
 */
package unnamed;

public final class HourMatch {
    public final Integer leftHour;
    public final Integer rightHour;
    public final int[] counts;
    public final int total;

    public HourMatch(Integer leftHour, Integer rightHour, int[] counts, int total) {
        this.leftHour = leftHour;
        this.rightHour = rightHour;
        this.counts = counts;
        this.total = total;
    }
}
