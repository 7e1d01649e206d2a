/*
 * The shared empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyList {

    /**
     * The raw type lets it be assigned to any List<T>; the list cannot be modified.
     */
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = Collections.emptyList();

    private EmptyList() {
    }
}
