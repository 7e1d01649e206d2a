/*
 * Sort keys of a Relation: 2 its kind, 3 its detail, 4 its first member.
 */
package unnamed;

/**
 * Turns each item, which must be a Relation, into a boxed int sort key picked by mode; any other
 * mode yields null, and mode 4 needs a non-empty members array.
 */
public final class KeySelector implements Selector {
    public final byte mode;

    public KeySelector(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Comparable select(Object item) {
        Relation relation = (Relation) item;
        switch (this.mode) {
            case 2:
                return Integer.valueOf(relation.kind);
            case 3:
                return Integer.valueOf(relation.detail);
            case 4:
                return Integer.valueOf(relation.members[0]);
            default:
                return null;
        }
    }
}
