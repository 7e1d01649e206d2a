/*
 * Yields boxed integers from start toward end, adding step each time, and includes end itself. The
 * constructor decides once whether the range is empty by comparing start with end in the direction
 * of step. next() ends the iteration when it hands out a value equal to end.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntRangeIterator implements Iterator, MappedMarker {

    public final int step;

    public final int end;

    public boolean inRange;

    public int current;

    public IntRangeIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean nonEmpty = false;
        if (step > 0) {
            if (start <= end) {
                nonEmpty = true;
            }
        } else if (start >= end) {
            nonEmpty = true;
        }
        this.inRange = nonEmpty;
        // An empty range parks current at end with inRange false, so hasNext is false and next
        // throws; start 5, end 3, step 1 is empty.
        this.current = nonEmpty ? start : end;
    }

    @Override
    public final boolean hasNext() {
        return this.inRange;
    }

    @Override
    public final Object next() {
        int i = this.current;
        // Returning end once and then clearing inRange makes end inclusive: start 1, end 3, step 1
        // yields 1, 2, 3.
        if (i == this.end) {
            if (!this.inRange) {
                throw new NoSuchElementException();
            }
            this.inRange = false;
        } else {
            this.current = this.step + i;
        }
        return Integer.valueOf(i);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
