/*
 * One record of the relation rules (ProfileBootstrap.matchRules) that matched two charts: its kind
 * and detail, its elements (stem indices for kinds 0 and 1, branch indices otherwise) and how many
 * times it matched.
 */
package unnamed;

public final class Relation {
    public final short kind;
    public final short detail;
    public final int[] members;
    public final int count;

    public Relation(int kind, int detail, int[] members, int count) {
        this.kind = (short) kind;
        this.detail = (short) detail;
        this.members = members;
        this.count = count;
    }
}
