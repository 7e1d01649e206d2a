/*
 * Computes the value a SynchronizedLazy caches.
 */
package unnamed;

public interface LazyInitializer {
    Object initialize();
}
