/*
 * Orders items by several Selector keys (mode 0): the first key that tells two items apart
 * decides, and a null key value comes first.
 */
package unnamed;

import java.util.Comparator;

public final class SelectorComparator implements Comparator<Object> {
    public final Selector[] keys;
    public final byte mode;

    public SelectorComparator(Selector[] keys, byte mode) {
        this.keys = keys;
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        for (Selector key : keys) {
            Comparable left = key.select(a);
            Comparable right = key.select(b);
            if (left == right) {
                continue;
            }
            if (left == null) {
                return -1;
            }
            if (right == null) {
                return 1;
            }
            int result = left.compareTo(right);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
