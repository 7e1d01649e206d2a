/*
 * The observers registered under one result key, with the lifecycle they watch.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;

public final class ObserverRecord {
    public final LifecycleRegistry lifecycle;
    public final ArrayList observers = new ArrayList();

    public ObserverRecord(LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }

    /** Detaches the observers from the lifecycle when their key is unregistered. */
    public final void clear() {
        for (Object observer : observers) {
            lifecycle.remove(observer);
        }
        observers.clear();
    }
}
