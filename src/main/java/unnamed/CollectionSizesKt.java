/*
 * The initial capacity Kotlin uses when mapping an Iterable: its size if it is a Collection, else 10.
 */
package unnamed;

import java.util.Collection;

public final class CollectionSizesKt {

    private CollectionSizesKt() {
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
