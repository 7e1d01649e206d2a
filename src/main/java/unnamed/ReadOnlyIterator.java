/*
 * Walks a BaseReadOnlyList by index from 0, reading its size again on every step, and refuses
 * removal.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ReadOnlyIterator implements Iterator, MappedMarker {

    public int index;
    public final BaseReadOnlyList collection;

    public ReadOnlyIterator(BaseReadOnlyList collection) {
        this.collection = collection;
    }

    public final boolean hasNext() {
        return this.index < this.collection.getSize();
    }

    public final Object next() {
        // hasNext is checked again here, so reading past the end throws NoSuchElementException
        // instead of calling get with an index out of range.
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }

        return this.collection.get(this.index++);
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
