/*
 * One view as the layout solver sees it: its visibility (8 = gone), its four edge anchors, whether
 * it has a text baseline, and a name for debugging.
 */
package unnamed;

public class LayoutWidget {
    public int visibility = 0;
    public boolean hasBaseline;
    public String debugName;
    public final ConstraintAnchor leftAnchor = new ConstraintAnchor(this, 2);
    public final ConstraintAnchor topAnchor = new ConstraintAnchor(this, 3);
    public final ConstraintAnchor rightAnchor = new ConstraintAnchor(this, 4);
    public final ConstraintAnchor bottomAnchor = new ConstraintAnchor(this, 5);
}
