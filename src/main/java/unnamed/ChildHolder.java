/*
 * Pairs a fixed ChildSource with a ChildState that is assigned later.
 */
package unnamed;

public final class ChildHolder {

    public ChildState state;

    public final ChildSource source;

    public ChildHolder(ChildSource source) {
        this.source = source;
    }
}
