/*
 * Pending font requests by key, each with the callbacks waiting for it.
 */
package unnamed;

import java.util.HashMap;

public final class RequestCallbackMap extends HashMap<Object, Object> {
    public RequestCallbackMap(int initialCapacity) {
        super(initialCapacity);
    }
}
