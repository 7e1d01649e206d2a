/*
 * A circular buffer of fixed capacity: size elements starting at elements[startIndex], wrapping at
 * capacity. The iterator walks from startIndex.
 */
package unnamed;

import java.util.Iterator;

public final class RingBuffer extends BaseReadOnlyList {
    public final Object[] elements;
    public final int capacity;
    public int startIndex;
    public int size;

    public RingBuffer(int capacity) {
        this.capacity = capacity;
        this.elements = new Object[capacity];
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + this.size);
        }
        return this.elements[(this.startIndex + index) % this.capacity];
    }

    @Override
    public Iterator iterator() {
        return new RingBufferIterator(this);
    }
}
