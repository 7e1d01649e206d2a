/*
 * Labels of the guide's stem (1) and branch (2) lists: the text of "guide_stem.i" or
 * "guide_branch.i", whose first character is the glyph and whose rest is its description.
 */
package unnamed;

public final class GuideCellLabels implements DateSelectListener {
    public final CopyProvider copy;
    public final byte mode;

    public GuideCellLabels(CopyProvider copy, byte mode) {
        this.copy = copy;
        this.mode = mode;
    }

    @Override
    public final Object labelAt(int index) {
        return copy.indexed(mode == 1 ? "guide_stem" : "guide_branch", index);
    }
}
