/*
 * A circular buffer of fixed capacity: size elements starting at elements[startIndex], wrapping at
 * capacity. add appends at the end and throws when the buffer is full; removeFirst drops the
 * oldest elements. The iterator walks from startIndex.
 */
package unnamed;

import java.util.Iterator;

public final class RingBuffer extends BaseReadOnlyList {
    public final Object[] elements;
    public final int capacity;
    public int startIndex;
    public int size;

    public RingBuffer(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("ring buffer capacity should not be negative but it is " + capacity);
        }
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
    public boolean add(Object element) {
        if (this.size == this.capacity) {
            throw new IllegalStateException("ring buffer is full");
        }
        this.elements[(this.startIndex + this.size) % this.capacity] = element;
        this.size++;
        return true;
    }

    public void removeFirst(int count) {
        if (count < 0 || count > this.size) {
            throw new IllegalArgumentException("n shouldn't be negative or greater than the buffer size: n = " + count + ", size = " + this.size);
        }
        for (int i = 0; i < count; i++) {
            this.elements[(this.startIndex + i) % this.capacity] = null;
        }
        if (this.capacity > 0) {
            this.startIndex = (this.startIndex + count) % this.capacity;
        }
        this.size -= count;
    }

    @Override
    public Iterator iterator() {
        return new RingBufferIterator(this);
    }
}
