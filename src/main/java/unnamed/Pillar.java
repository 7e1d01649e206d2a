/*
 * One of the four pillars: a heavenly stem 0-9 (0 = 甲), an earthly branch 0-11 (0 = 子) and its
 * place 0-59 in the sixty cycle (0 = 甲子), which also selects the nayin text.
 */
package unnamed;

public final class Pillar {
    public final int stem;
    public final int branch;
    public final int index;

    public Pillar(int stem, int branch, int index) {
        this.stem = stem;
        this.branch = branch;
        this.index = index;
    }
}
