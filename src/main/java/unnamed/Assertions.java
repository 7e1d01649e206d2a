/*
 * The failure helpers the code calls before `throw null;` (they throw themselves), and two small
 * Kotlin-style helpers.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Assertions {

    private Assertions() {
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** A lateinit field read before it was set. */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
