/*
 * The back callbacks of a dispatcher, oldest first; the dispatcher scans it from the tail. The
 * public size field always equals size().
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

public final class CallbackDeque extends AbstractList<Object> {
    public int size;
    private final ArrayList<Object> items = new ArrayList<>();

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        size = items.size();
        modCount++;
    }

    @Override
    public Object remove(int index) {
        Object removed = items.remove(index);
        size = items.size();
        modCount++;
        return removed;
    }
}
