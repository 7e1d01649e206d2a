/*
 * Hash map/set capacity that holds n entries without a resize.
 */
package unnamed;

public final class CollectionFactory {

    private CollectionFactory() {
    }

    public static int mapCapacity(int n) {
        if (n < 0) {
            return n;
        }
        if (n < 3) {
            return n + 1;
        }
        if (n < (1 << 30)) {
            return (int) (n / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
