/*
 * A read-only list told by its size and get; its iterator is a ReadOnlyIterator, and the changing
 * operations of AbstractList throw.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;

public abstract class BaseReadOnlyList extends AbstractList implements MappedMarker {
    public abstract int getSize();

    @Override
    public abstract Object get(int index);

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public Iterator iterator() {
        return new ReadOnlyIterator(this);
    }
}
