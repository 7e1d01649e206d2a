/*
 * Walks a RingBuffer from its startIndex, wrapping at capacity, and yields exactly the size it
 * held when the iterator was built. hasNext and next both fetch through advance, which parks the
 * element in nextValue. The state byte records whether a fetched value is waiting, so repeated
 * hasNext calls never skip an element.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class RingBufferIterator implements Iterator, MappedMarker {

    public final RingBuffer buffer;

    /**
     * 0 means nothing fetched yet, 1 means a value is waiting, 2 means exhausted and 3 means
     * failed. advance sets 3 first, so an exception inside it leaves the iterator failed.
     */
    public byte state;

    public int remaining;

    public int head;

    public Object nextValue;

    public RingBufferIterator(RingBuffer ringBuffer) {
        this.buffer = ringBuffer;
        this.remaining = ringBuffer.size;
        this.head = ringBuffer.startIndex;
    }

    public final boolean advance() {
        this.state = 3;
        int i = this.remaining;
        if (i == 0) {
            this.state = 2;
            return false;
        }
        RingBuffer ringBuffer = this.buffer;
        this.nextValue = ringBuffer.elements[this.head];
        this.state = 1;
        // Example: capacity 4, startIndex 3 and size 2 read slot 3 and then slot 0.
        this.head = (this.head + 1) % ringBuffer.capacity;
        this.remaining = i - 1;
        return true;
    }

    @Override
    public final boolean hasNext() {
        boolean z;
        byte b = this.state;
        if (b != 0) {
            if (b == 1) {
                return true;
            }
            if (b != 2) {
                Assertions.throwIllegalState("hasNext called when the iterator is in the FAILED state.");
                return false;
            }
            return false;
        } else {
            z = advance();
            return z;
        }
    }

    @Override
    public final Object next() {
        byte b = this.state;
        // Calling next without hasNext fetches directly. Handing out a value resets the state to
        // 0, so the next call fetches afresh.
        if (b != 1) {
            if (b != 2 && advance()) {
                this.state = 0;
                return this.nextValue;
            }
            throw new NoSuchElementException();
        }
        this.state = 0;
        return this.nextValue;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
