/*
 * The adapter positions queued for prefetch, with how many of positions are in use.
 */
package unnamed;

public final class PrefetchRegistry {
    public int[] positions;
    public int count;
}
