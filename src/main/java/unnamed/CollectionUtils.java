/*
 * Kotlin-style collection helpers; each returns a new collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

public final class CollectionUtils {

    /**
     * Private so the class only holds static helpers and is never instantiated.
     */
    private CollectionUtils() {
    }

    /** Consecutive lists of size elements; the last may be shorter. */
    public static <T> List<List<T>> chunked(Iterable<T> items, int size) {
        // Checked before the loop, so a size of zero or less throws even when items is empty.
        if (size <= 0) {
            throw new IllegalArgumentException("size " + size + " must be greater than zero.");
        }
        List<List<T>> chunks = new ArrayList<>();
        List<T> chunk = null;
        for (T item : items) {
            // A fresh chunk opens on the first item and whenever the current one is full: five
            // items with size 2 give [a, b], [c, d], [e]. No items give an empty outer list.
            if (chunk == null || chunk.size() == size) {
                chunk = new ArrayList<>(size);
                chunks.add(chunk);
            }
            chunk.add(item);
        }
        return chunks;
    }

    public static <T> T getOrNull(List<T> list, int index) {
        // A negative or too-large index gives null instead of throwing, so null here can also mean
        // a stored null element.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /**
     * The items' texts joined by separator; transform (a java.util.function.Function giving a
     * CharSequence) makes each text, or the item itself when null. mask is the Kotlin default mask
     * of the call and changes nothing here.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String joinToString(Iterable<?> items, CharSequence separator, Function transform, int mask) {
        StringBuilder sb = new StringBuilder();
        int count = 0;
        for (Object item : items) {
            // The post-increment lets only the first item skip the separator: a, b, c with ", "
            // gives "a, b, c".
            if (count++ > 0) {
                sb.append(separator);
            }
            Object text = transform != null ? transform.apply(item) : item;
            // Any other value, null included, goes through String.valueOf, so a null text appends
            // "null".
            sb.append(text instanceof CharSequence ? (CharSequence) text : String.valueOf(text));
        }
        return sb.toString();
    }

    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        List<T> result = new ArrayList<>(first);
        for (T item : second) {
            result.add(item);
        }
        return result;
    }

    public static <T> List<T> sortedWith(Iterable<T> items, Comparator<? super T> comparator) {
        List<T> result = new ArrayList<>();
        for (T item : items) {
            result.add(item);
        }
        // List.sort is stable, so items the comparator calls equal keep their input order.
        result.sort(comparator);
        return result;
    }

    public static <T> List<T> take(List<T> list, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        // An n above the size is clamped: taking five from three elements returns all three. They
        // are copied, so later changes to list do not reach the result.
        return new ArrayList<>(list.subList(0, Math.min(n, list.size())));
    }

    public static int[] toIntArray(Collection<Integer> values) {
        int[] result = new int[values.size()];
        Iterator<Integer> it = values.iterator();
        // A null element throws NullPointerException when it is unboxed.
        for (int i = 0; i < result.length; i++) {
            result[i] = it.next();
        }
        return result;
    }

    public static <T> Set<T> toSet(Iterable<T> items) {
        // A LinkedHashSet keeps first-seen order and drops any later item equal to an earlier one.
        Set<T> result = new LinkedHashSet<>();
        for (T item : items) {
            result.add(item);
        }
        return result;
    }
}
